package subtitle;

/** Encoded cues stored as one sample at its time. */
public class Sample {
    public final long timeUs;
    public final byte[] data;

    /**
     * Keeps the array as given, so later changes to it show in the sample.
     */
    public Sample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
