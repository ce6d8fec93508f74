/*
 * Pairs a LoadCallback with a ThreadPoolExecutor, so that whichever outcome arrives also ends the
 * executor's use.
 */
package emoji;

import compat.LoadCallback;

import java.nio.ByteBuffer;
import java.util.concurrent.ThreadPoolExecutor;

/** Hands the load's outcome on to the callback, then shuts the loading executor down. */
public class LoaderCallbackWrapper implements LoadCallback {
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public LoaderCallbackWrapper(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(ByteBuffer font) {
        try {
            callback.onLoaded(font);
        } finally {
            // shutdown sits in finally, so it runs even when the inner callback throws; tasks
            // already queued still run, and new ones are rejected.
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
