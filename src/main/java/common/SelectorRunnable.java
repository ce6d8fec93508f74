package common;

import android.os.HandlerThread;

/** Kind 24: ends a handler thread after the work posted before it. */
public final class SelectorRunnable implements Runnable {
    private final HandlerThread thread;

    public SelectorRunnable(HandlerThread thread, int kind) {
        this.thread = thread;
    }

    @Override
    public void run() {
        // Returns without waiting for the thread to end, and may be run from any thread.
        thread.quit();
    }
}
