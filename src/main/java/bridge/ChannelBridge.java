package bridge;

import app.tasks.NotificationParams;

import java.util.HashMap;

import messaging.BinaryReply;
import messaging.MethodHandler;
import messaging.MethodInvocation;
import messaging.MethodResult;
import messaging.StandardCodec;

import provision.ValueProvider;

/**
 * Joins a channel to its target: a binary reply that answers go to, encoded; the keyboard
 * channel, whose calls it handles; or the platform-views channel's handler.
 */
public class ChannelBridge implements MethodHandler, MethodResult {
    /**
     * Its type depends on the use: a BinaryReply for answers, NotificationParams for keyboard
     * calls.
     */
    public Object target;

    public ChannelBridge(Object target) {
        this.target = target;
    }

    /** Answers a message. */
    public void deliver(Object reply) {
        ((BinaryReply) target).reply(StandardCodec.INSTANCE.encode(-1, reply));
    }

    /**
     * Success is encoded with 0, error with 1 and deliver with -1.
     */
    @Override
    public void success(Object result) {
        ((BinaryReply) target).reply(StandardCodec.INSTANCE.encode(0, result));
    }

    @Override
    public void error(String code, String message, Object details) {
        ((BinaryReply) target).reply(StandardCodec.INSTANCE.encode(1, code, message, details));
    }

    /**
     * Replies null instead of an encoded value.
     */
    @Override
    public void notImplemented() {
        ((BinaryReply) target).reply(null);
    }

    /** The keyboard channel's calls: its handler (its payload) gives the pressed keys. */
    @Override
    public void onMethodCall(MethodInvocation call, MethodResult result) {
        Object handler = ((NotificationParams) target).payload;
        // Only getKeyboardState is handled. With no provider it answers an empty map, not an
        // error.
        if (!call.method.equals("getKeyboardState")) {
            result.notImplemented();
        } else {
            result.success(handler == null ? new HashMap<>() : ((ValueProvider) handler).get());
        }
    }
}
