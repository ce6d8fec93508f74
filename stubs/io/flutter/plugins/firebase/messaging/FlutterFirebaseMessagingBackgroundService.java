// Stand-in for the Firebase messaging plug-in's background service: b0 hands a message to the isolate (a list here).
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundService {
    public static final Executor b0 = new Executor();

    public static class Executor {
        public final java.util.List<Intent> handled = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void L(Intent intent, CountDownLatch latch) {
            handled.add(intent);
            latch.countDown();
        }
    }
}
