// Stand-in for Firebase Messaging: its instance and auto-init flag, kept in memory.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public static final class AutoInit {
        volatile boolean enabled = true;

        public boolean k() {
            return enabled;
        }
    }

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final AutoInit e = new AutoInit();

    public static FirebaseMessaging c() {
        return INSTANCE;
    }

    public void i(boolean enabled) {
        e.enabled = enabled;
    }
}
