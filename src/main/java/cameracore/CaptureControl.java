package cameracore;

public class CaptureControl {
    private long sequence;

    /** The number of the next capture request. */
    public synchronized long nextSequence() {
        // Pre-increment under the lock, so the first call returns 1 and no number repeats.
        return ++sequence;
    }
}
