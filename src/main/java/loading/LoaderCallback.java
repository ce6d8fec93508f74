package loading;

import java.io.IOException;

import retry.RetryAction;

public interface LoaderCallback {
    void onLoadCompleted(Loadable loadable, long bytesLoaded, long startedAtMillis);

    void onProgress(Loadable loadable, long loadDurationMs, long bytesLoaded, boolean fromCache);

    RetryAction shouldRetry(Loadable loadable, long finishedAtMillis, long maxDelayMs, IOException error, int errorCount);
}
