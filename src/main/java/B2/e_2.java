package B2;

import messaging.MethodInvocation;

/**
 * An event channel: a "listen" call makes the caller's reply the sink of the stream (U of the
 * handler), and "cancel" drops it.
 */
public final class e_2 extends Y4.q_2 {
    public e_2(Y4.f_2 messenger, String name) {
        super(messenger, name);
    }

    /** Sets the stream that listeners join; null clears the channel's handler. */
    public void Y(A.f_2 stream) {
        b(stream == null ? null : (message, reply) -> {
            boolean listen = "listen".equals(((MethodInvocation) message).method);
            stream.U = listen ? reply : null;
            if (!listen) {
                reply.success(null);
            }
        });
    }
}
