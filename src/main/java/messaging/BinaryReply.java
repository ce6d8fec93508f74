package messaging;

import java.nio.ByteBuffer;

/** Takes the binary answer to one message; null when there is none. */
public interface BinaryReply {
    /**
     * A null reply means the message has no answer.
     */
    void reply(ByteBuffer reply);
}
