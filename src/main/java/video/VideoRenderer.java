/*
 * Holds a video renderer's output, event dispatcher and running dropped-buffer totals.
 */
package video;

import android.view.Surface;

import dispatch.EventDispatcher;

/** A video renderer's output, events and dropped-buffer counts. */
public class VideoRenderer {
    public Surface outputSurface;
    public EventDispatcher eventDispatcher;
    public boolean firstFrameReported;
    public int droppedInputBufferCount;
    public int droppedBufferCount;

    /**
     * The total counts input drops too, so dropping 2 input and 3 decoder buffers adds 2 and 5.
     */
    public void updateDroppedCounters(int droppedInputCount, int droppedDecoderCount) {
        droppedInputBufferCount += droppedInputCount;
        droppedBufferCount += droppedInputCount + droppedDecoderCount;
    }
}
