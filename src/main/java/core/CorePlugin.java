package core;

import java.util.HashMap;
import java.util.Map;

/** The core plug-in that initializes apps for the Flutter side. */
public class CorePlugin {
    public static final HashMap appCache = new HashMap<>();

    /** The options, by option name, as a message. */
    public static OptionsMessage toOptionsMessage(Object options) {
        // Unchecked cast; a non-String value throws ClassCastException at its get below, and a
        // missing name leaves its field null.
        Map<String, String> values = (Map<String, String>) options;
        OptionsMessage message = new OptionsMessage();
        message.apiKey = values.get("apiKey");
        message.appId = values.get("appId");
        message.projectId = values.get("projectId");
        return message;
    }
}
