/*
 * Holds a duration and a seekable flag, both fixed at construction; FixedSeekIndex always passes
 * false for the flag.
 */
package extract;

public class SeekIndex {
    private final long durationUs;
    private final boolean seekable;

    public SeekIndex(long durationUs, boolean seekable) {
        this.durationUs = durationUs;
        this.seekable = seekable;
    }

    public long durationUs() {
        return durationUs;
    }

    public boolean isSeekable() {
        return seekable;
    }
}
