package bridge;

import messaging.Codec;
import messaging.Messenger;

import webview.ChannelHost;

/** Its codec writes a JavaScript channel as the channel's id. */
public class Registrar {
    public final Messenger messenger;
    private final Codec codec = new messaging.StandardCodec() {
        @Override
        protected Object standardForm(Object value) {
            return value instanceof ChannelHost ? ((ChannelHost) value).id : super.standardForm(value);
        }
    };

    public Registrar(Messenger messenger) {
        this.messenger = messenger;
    }

    public Codec codec() {
        return codec;
    }
}
