/*
 * Callbacks a loader makes when a load completes, is canceled or fails; onLoadError's answer says
 * whether to retry.
 */
package loader;

import java.io.IOException;

import loadaction.LoadErrorAction;

public interface LoadCallback {
    void onLoadCompleted(Loadable loadable, long elapsedMs, long durationMs);

    void onLoadCanceled(Loadable loadable, long elapsedMs, long durationMs, boolean released);

    LoadErrorAction onLoadError(Loadable loadable, long elapsedMs, long durationMs, IOException ex, int errorCount);
}
