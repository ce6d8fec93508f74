// Stand-in for the Firebase core plug-in's registry: gathers the registered plug-ins' constants.
package io.flutter.plugins.firebase.core;

import firebaseapp.AppInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import tasks.Task;
import tasks.TaskSource;

public final class FlutterFirebasePluginRegistry {
    /** Each plug-in's channel name and how it gives its constants for an app. */
    public static final Map<String, Function<AppInstance, Object>> plugins = new ConcurrentHashMap<>();

    public static Task getPluginConstantsForFirebaseApp(AppInstance app) {
        TaskSource source = new TaskSource();
        // Runs on the caller's thread; Flutter's registry gathers constants on a pool.
        try {
            Map<String, Object> constants = new HashMap<>();
            plugins.forEach((channel, plugin) -> constants.put(channel, plugin.apply(app)));
            source.setResult(constants);
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.task;
    }
}
