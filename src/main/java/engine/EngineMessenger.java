package engine;

import java.nio.ByteBuffer;

import messaging.BinaryHandler;
import messaging.BinaryReply;
import messaging.QueueOptions;
import queue.TaskQueue;

/** The engine's side of the message channels, handed in by the host. */
public interface EngineMessenger {
    TaskQueue makeTaskQueue(QueueOptions options);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryHandler handler, TaskQueue taskQueue);
}
