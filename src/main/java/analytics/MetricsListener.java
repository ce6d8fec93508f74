package analytics;

import player.VideoSize;

/** Collects playback metrics: frame totals, the video size, the video format changes and the type of a failed load. */
public class MetricsListener {
    public int droppedFrames;
    public int playedFrames;
    public int ioErrorType;
    /**
     * Raised once per EventCallback invoke; nothing here resets it.
     */
    public int videoFormatChanges;
    public VideoSize videoSize;
}
