/*
 * Binds a method handler to a named channel. setHandler registers this link with the messenger, on
 * the task queue when one is given. onMessage decodes the method name and then its arguments from
 * the same buffer, in that order, and passes them to the handler with a bridge over the reply. If
 * the handler throws, it answers with an error envelope instead.
 */
package messaging;

import android.util.Log;

import java.nio.ByteBuffer;

import bridge.ChannelBridge;

import queue.TaskQueue;

/** A named method channel: decodes the calls that arrive and encodes their answers. */
public class MethodLink implements BinaryHandler {
    private final ChannelMessenger messenger;
    private final String name;
    private final StandardCodec codec;
    private final TaskQueue taskQueue;
    private MethodHandler handler;

    public MethodLink(ChannelMessenger messenger, String name, StandardCodec codec, TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setHandler(MethodHandler handler) {
        this.handler = handler;
        if (taskQueue != null) {
            // A null handler unregisters the channel instead of registering this link.
            messenger.sendMessage(name, handler == null ? null : this, taskQueue);
        } else {
            messenger.sendNoReply(name, handler == null ? null : this);
        }
    }

    @Override
    public void onMessage(ByteBuffer message, BinaryReply reply) {
        MethodInvocation call = new MethodInvocation((String) codec.decode(message), codec.decode(message));
        try {
            handler.onMethodCall(call, new ChannelBridge(reply));
        } catch (RuntimeException e) {
            reply.reply(codec.encode(1, "error", e.getMessage(), null, Log.getStackTraceString(e)));
        }
    }
}
