/*
 * Runs loads in submission order on one named thread and reports each outcome to its callback from
 * that thread. startLoading stamps the start time and queues the load, and load retries in place
 * while the callback asks it to. The volatile released flag, set by release, stops new loads from
 * being queued and silences callbacks for loads that end after it.
 */
package upstream;

import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loading.Loadable;
import loading.LoaderCallback;

/** Runs loads one after another on its own thread; after release it runs and reports none. */
public final class BackgroundLoader {
    private final ExecutorService thread;
    private volatile boolean released;

    public BackgroundLoader(String threadName) {
        thread = Executors.newSingleThreadExecutor(r -> new Thread(r, threadName));
    }

    public synchronized long startLoading(Loadable loadable, LoaderCallback callback, int minRetryCount) {
        long start = SystemClock.elapsedRealtime();
        if (!released) {
            thread.execute(() -> load(loadable, callback, start, 1));
        }
        return start;
    }

    private void load(Loadable loadable, LoaderCallback callback, long start, int errorCount) {
        try {
            loadable.load();
            if (!released) {
                callback.onLoadCompleted(loadable, SystemClock.elapsedRealtime(), start);
            }
        } catch (IOException e) {
            // A retry keeps the first start time and counts up, so the first failure reports
            // errorCount 1 and the next one 2.
            if (!released && callback.shouldRetry(loadable, SystemClock.elapsedRealtime(), start, e, errorCount).retry) {
                load(loadable, callback, start, errorCount + 1);
            }
        }
    }

    public synchronized void release(Object callback) {
        released = true;
        thread.shutdown();
    }
}
