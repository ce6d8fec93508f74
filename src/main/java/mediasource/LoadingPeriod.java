/*
 * Holds a loading period's headers, seek index, duration, data type and flags. tryPrepare sets
 * prepared to whether a seek index is present, so a later call with no index clears it again. The
 * listener keeps the last duration, seekable and unbounded values passed to onInfoRefreshed.
 */
package mediasource;

public class LoadingPeriod {
    public final Listener listener = new Listener();
    public meta.StreamHeaders headers;
    public boolean lengthKnown;
    public extract.SeekIndex seekIndex;
    public long durationUs;
    public boolean unbounded;
    public int dataType;
    public boolean prepared;

    public void tryPrepare() {
        prepared = seekIndex != null;
    }

    public static class Listener {
        public long durationUs;
        public boolean seekable;
        public boolean unbounded;

        public void onInfoRefreshed(long durationUs, boolean seekable, boolean unbounded) {
            this.durationUs = durationUs;
            this.seekable = seekable;
            this.unbounded = unbounded;
        }
    }
}
