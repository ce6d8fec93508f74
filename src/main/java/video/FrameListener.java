/*
 * Callbacks for a frame that became ready or was dropped.
 */
package video;

public interface FrameListener {
    void onFrameReady();

    void onFrameDropped();
}
