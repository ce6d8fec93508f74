package compat;

import android.os.Looper;

/** Checks on which thread code runs. */
public final class Threads {
    public static void checkMainThread() {
        // Throws rather than posting to the main thread; callers must already be on it.
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
