package video;

/** Hears a video renderer's events, on the dispatcher's handler. */
public interface VideoListener {
    /**
     * output is the surface that the first frame was rendered to.
     */
    void onRenderedFirstFrame(Object output, long renderTimeMs);
}
