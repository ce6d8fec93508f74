/*
 * Callbacks a loader makes on completion and progress; shouldRetry, given the error and its count,
 * decides whether to retry.
 */
package loading;

import java.io.IOException;

import retry.RetryAction;

public interface LoaderCallback {
    void onLoadCompleted(Loadable loadable, long finishedAtMillis, long startedAtMillis);

    void onProgress(Loadable loadable, long loadDurationMs, long bytesLoaded, boolean fromCache);

    RetryAction shouldRetry(Loadable loadable, long finishedAtMillis, long startedAtMillis, IOException error, int errorCount);
}
