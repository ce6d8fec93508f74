package Y4;

import X4.q_2;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/** The engine's messenger, in process: one handler a channel name, and send hands it the message. */
public final class f_2 {
    public final Map<String, BiConsumer<Object, q_2>> handlers = new HashMap<>();

    public void setMessageHandler(String channel, BiConsumer<Object, q_2> handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A channel with no handler answers notImplemented, as for a missing plug-in. */
    public void send(String channel, Object message, q_2 reply) {
        BiConsumer<Object, q_2> handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.accept(message, reply);
        }
    }
}
