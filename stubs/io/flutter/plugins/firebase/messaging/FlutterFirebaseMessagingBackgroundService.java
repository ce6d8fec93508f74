// Stand-in for the Firebase messaging plug-in's background service: its executor hands a message to the isolate (a list here).
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundService {
    public static final Executor backgroundExecutor = new Executor();

    public static class Executor {
        public final java.util.List<Intent> handled = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void executeDartCallbackInBackgroundIsolate(Intent intent, CountDownLatch latch) {
            handled.add(intent);
            // Counted down at once; no Dart code runs.
            latch.countDown();
        }
    }
}
