/*
 * Declares long-valued computations over pairs of values, a SegmentUri chosen by rate, a timeout
 * and an enabled flag.
 */
package dash;

import segments.SegmentUri;

public interface SegmentIndex {
    long clampValue(long adjusted, long signedGap);

    long getDefaultDuration(long effective, long spacing);

    long getDelay(long effective, long spacing);

    SegmentUri getHolder(long rate);

    long getMinimum(long base);

    long getOffset(long effective, long signedGap);

    long getRatio(long base, long holder);

    long getStep(long ratio);

    long getTimeout();

    boolean isEnabled();
}
