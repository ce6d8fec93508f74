package messaging;

import bridge.ChannelBridge;

/** Handles the accessibility channel's messages; each is answered through the reply. */
public interface MessageReceiver {
    /**
     * The message is already decoded; the bridge carries its answer.
     */
    void handleAccessibilityMessage(Object message, ChannelBridge reply);
}
