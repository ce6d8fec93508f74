/*
 * Holds the API key, app id and project id from an app's options.
 */
package core;

public class OptionsMessage {
    public String apiKey;
    public String appId;
    public String projectId;
}
