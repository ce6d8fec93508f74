package video;

import android.view.Surface;

import dispatch.EventDispatcher;

/** Tells the dispatcher's video listener that a frame was rendered to the surface. */
public class SurfaceRenderedTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final Surface surface;
    private final long renderTimeMs;

    public SurfaceRenderedTask(EventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        // Reads videoListener when run, not when built, so a listener still null then throws
        // NullPointerException.
        dispatcher.videoListener.onRenderedFirstFrame(surface, renderTimeMs);
    }
}
