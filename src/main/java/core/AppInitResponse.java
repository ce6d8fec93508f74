/*
 * Plain holder of an app's name, options message, data-collection flag and plug-in constants.
 */
package core;

import java.util.Map;

public class AppInitResponse {
    public String name;
    public OptionsMessage options;
    public Boolean isAutomaticDataCollectionEnabled;
    public Map pluginConstants;
}
