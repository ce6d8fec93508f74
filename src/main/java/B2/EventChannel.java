package B2;

import messaging.MethodInvocation;

/**
 * An event channel: a "listen" call makes the caller's reply the sink of the stream (reply of the
 * handler), and "cancel" drops it.
 */
public final class EventChannel extends Y4.MethodChannel {
    public EventChannel(Y4.BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    /** Sets the stream that listeners join; null clears the channel's handler. */
    public void setStreamHandler(A.FlutterReply stream) {
        // Null removes the messenger's handler, so later listen calls are answered notImplemented.
        setMethodCallHandler(stream == null ? null : (message, reply) -> {
            // Any method but listen counts as cancel and is answered success(null). A listen call
            // gets no answer here, because its reply becomes the sink.
            boolean listen = "listen".equals(((MethodInvocation) message).method);
            stream.reply = listen ? reply : null;
            if (!listen) {
                reply.success(null);
            }
        });
    }
}
