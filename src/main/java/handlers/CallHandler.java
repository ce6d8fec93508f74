package handlers;

import app.tasks.NotificationParams;

import consumer.ValueConsumer;

import messaging.MethodHandler;
import messaging.MethodInvocation;
import messaging.MethodResult;

/**
 * The calls of a channel whose handler is its payload: kind 24 the mouse-cursor channel (the
 * handler takes the cursor kind), 27 the spell-check channel (the handler answers the call).
 * Without a handler there is no answer.
 */
public class CallHandler implements MethodHandler {
    private final NotificationParams channel;
    private final int kind;

    public CallHandler(NotificationParams channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodInvocation call, MethodResult result) {
        // Read at each call, so a payload set later takes effect on the next call.
        Object handler = channel.payload;
        if (handler == null) {
            // With no handler the result is never answered, not even with notImplemented.
            return;
        }
        try {
            // A missing "kind" argument reaches the handler as null.
            if (kind == 24 && call.method.equals("activateSystemCursor")) {
                ((ValueConsumer) handler).accept(call.argument("kind"));
                result.success(true);
            } else if (kind == 27 && call.method.equals("SpellCheck.initiateSpellCheck")) {
                ((MethodHandler) handler).onMethodCall(call, result);
            } else {
                result.notImplemented();
            }
        } catch (RuntimeException e) {
            // A handler that throws, or a payload of the wrong type (ClassCastException), is
            // answered as an error with the exception's message.
            result.error("error", e.getMessage(), null);
        }
    }
}
