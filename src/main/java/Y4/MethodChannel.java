package Y4;

import java.util.function.BiConsumer;

/** A method channel: its handler gets each call (a messaging.MethodInvocation) and its result. */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the handler; null clears it. */
    public void setMethodCallHandler(BiConsumer<Object, X4.MethodCallResult> handler) {
        // Keyed by name on the messenger, so two channels with one name replace each other's
        // handler.
        messenger.setMessageHandler(name, handler);
    }
}
