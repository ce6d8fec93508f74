package messagingplugin;

import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.Map;

/** The messaging plug-in; it gives each app's auto-init flag as its constants. */
public class MessagingPlugin {
    public MessagingPlugin() {
        // Registered under the channel name; each request reads the flag afresh from the default
        // instance.
        FlutterFirebasePluginRegistry.plugins.put("plugins.flutter.io/firebase_messaging",
                app -> Map.of("AUTO_INIT_ENABLED", FirebaseMessaging.getInstance().autoInit.isEnabled()));
    }
}
