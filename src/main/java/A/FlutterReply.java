package A;

import X4.MethodCallResult;

import java.util.Map;

/**
 * Answers the Flutter side through its reply. Built on a messenger, it is the scanner's event
 * stream: channel is its event channel and reply the listener's sink while one listens. Built on a call's
 * result, it answers that call.
 */
public final class FlutterReply {
    /**
     * While a listener listens, its sink, set by the event channel's handler; null before listen
     * and after cancel. For a call, that call's result.
     */
    public Object reply;
    public Object channel;

    public FlutterReply(Y4.BinaryMessenger messenger) {
        B2.EventChannel channel = new B2.EventChannel(messenger, "scanner/event");
        // Registers this object, so listen and cancel calls on "scanner/event" set and clear
        // reply.
        channel.setStreamHandler(this);
        this.channel = channel;
    }

    public FlutterReply(MethodCallResult result) {
        reply = result;
    }

    /** Answers the call: an error with this code, or success when the code is null. */
    public void answer(String code) {
        if (code == null) {
            ((MethodCallResult) reply).success(null);
        } else {
            ((MethodCallResult) reply).error(code, null, null);
        }
    }

    /** An event; dropped while nobody listens. */
    public void send(Map event) {
        // Null when nobody listens, so the event is dropped.
        if (reply != null) {
            ((MethodCallResult) reply).success(event);
        }
    }
}
