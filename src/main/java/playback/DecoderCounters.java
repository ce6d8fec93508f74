package playback;

/** Counts of a decoder's output buffers. */
public class DecoderCounters {
    /**
     * Public, mutable and unsynchronized; nothing here bounds or resets them.
     */
    public int droppedBufferCount;
    public int renderedOutputBufferCount;
}
