// Stand-in for Firebase Messaging: its instance and auto-init flag, kept in memory.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public static final class AutoInit {
        volatile boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }
    }

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final AutoInit autoInit = new AutoInit();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Kept in memory only, whereas Firebase persists this flag.
     */
    public void setAutoInitEnabled(boolean enabled) {
        autoInit.enabled = enabled;
    }
}
