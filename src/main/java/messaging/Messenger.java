/*
 * Sends a binary message on a named channel; the callback takes the answer.
 */
package messaging;

public interface Messenger {
    void send(String channel, java.nio.ByteBuffer message, BinaryReply callback);
}
