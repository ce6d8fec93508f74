package bridge;

import java.util.IdentityHashMap;
import java.util.Map;

import messaging.Codec;
import messaging.Messenger;

import webview.ChannelHost;

/**
 * Its codec writes a JavaScript channel as the channel's id, and any other instance as the
 * identifier it gave it: the next one, from 65536 up (below are the Flutter side's), when new.
 */
public class Registrar {
    public final Messenger messenger;
    /**
     * Keyed by identity, so equal but distinct objects get separate ids.
     */
    private final Map<Object, Long> ids = new IdentityHashMap<>();
    private final Codec codec = new messaging.StandardCodec() {
        @Override
        protected Object standardForm(Object value) {
            // The first new instance gets 65536 and the next 65537; an instance already seen keeps
            // its id.
            return value instanceof ChannelHost ? ((ChannelHost) value).id : ids.computeIfAbsent(value, v -> 65536L + ids.size());
        }
    };

    public Registrar(Messenger messenger) {
        this.messenger = messenger;
    }

    public Codec codec() {
        return codec;
    }
}
