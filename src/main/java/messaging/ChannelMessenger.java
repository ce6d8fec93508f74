package messaging;

import java.nio.ByteBuffer;

import queue.TaskQueue;

public interface ChannelMessenger extends Messenger {
    /**
     * Gives a queue to pass to sendMessage.
     */
    TaskQueue createTaskQueue();

    void sendBinary(String channel, ByteBuffer message);

    /**
     * send delegates here, so implementers supply this method and not send.
     */
    void sendBufferMessage(String channel, ByteBuffer message, BinaryReply callback);

    @Override
    default void send(String channel, ByteBuffer message, BinaryReply callback) {
        sendBufferMessage(channel, message, callback);
    }

    /** Sets the channel's handler, run on the task queue. */
    void sendMessage(String channel, BinaryHandler handler, TaskQueue taskQueue);

    /** Sets the channel's handler; null removes it. */
    void sendNoReply(String channel, BinaryHandler handler);
}
