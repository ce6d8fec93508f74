package subtitle;

import java.util.List;

/** Subtitle cues with the time they start and how long they show. */
public class CuesWithTiming {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    /**
     * Both times are in microseconds; the cues show from startTimeUs for durationUs.
     */
    public CuesWithTiming(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
