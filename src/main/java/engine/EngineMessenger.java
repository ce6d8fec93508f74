package engine;

import messaging.BinaryHandler;
import messaging.QueueOptions;
import queue.TaskQueue;

/** The engine's side of the message channels, handed in by the host. */
public interface EngineMessenger extends messaging.Messenger {
    TaskQueue makeTaskQueue(QueueOptions options);

    void setMessageHandler(String channel, BinaryHandler handler, TaskQueue taskQueue);
}
