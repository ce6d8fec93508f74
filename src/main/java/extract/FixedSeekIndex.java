package extract;

/** A stream that plays only from its start. */
public class FixedSeekIndex extends SeekIndex {
    public FixedSeekIndex(long durationUs) {
        // Never seekable, whatever the duration.
        super(durationUs, false);
    }
}
