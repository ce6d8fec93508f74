package Y4;

import X4.MethodCallResult;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/** The engine's messenger, in process: one handler a channel name, and send hands it the message. */
public final class BinaryMessenger {
    /**
     * One handler per channel name; setting another replaces the first.
     */
    public final Map<String, BiConsumer<Object, MethodCallResult>> handlers = new HashMap<>();

    public void setMessageHandler(String channel, BiConsumer<Object, MethodCallResult> handler) {
        // Null removes the handler, so later sends are answered notImplemented.
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A channel with no handler answers notImplemented, as for a missing plug-in. */
    public void send(String channel, Object message, MethodCallResult reply) {
        BiConsumer<Object, MethodCallResult> handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.accept(message, reply);
        }
    }
}
