package keyboard;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.Consumer;

/** Tells the Flutter side of key events, as key data packets on its channel. */
public class KeyResponder {
    private final Consumer<ByteBuffer> channel;

    public KeyResponder(Consumer<ByteBuffer> channel) {
        this.channel = channel;
    }

    /** Sends a synthesized down or up event; the time is in milliseconds. */
    public void sendKeyEvent(boolean down, long physicalKey, long logicalKey, long time) {
        // Character size, time in microseconds, type (0 down, 1 up), keys, synthesized, device type.
        ByteBuffer data = ByteBuffer.allocate(56).order(ByteOrder.LITTLE_ENDIAN);
        // Seven 8-byte fields fill exactly 56 bytes, so a new field needs a bigger buffer.
        // Example: time 5 ms is sent as 5000 µs.
        channel.accept(data.putLong(0).putLong(time * 1000).putLong(down ? 0 : 1).putLong(physicalKey).putLong(logicalKey).putLong(1).putLong(0));
    }
}
