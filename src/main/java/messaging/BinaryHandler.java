/*
 * Handles one binary message on a channel, answering through the given reply.
 */
package messaging;

import java.nio.ByteBuffer;

public interface BinaryHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
}
