package A;

import X4.q_2;

import java.util.Map;

/**
 * Answers the Flutter side through U, a reply. Built on a messenger, it is the scanner's event
 * stream: V is its event channel and U the listener's sink while one listens. Built on a call's
 * result, it answers that call.
 */
public final class f_2 {
    public Object U;
    public Object V;

    public f_2(Y4.f_2 messenger) {
        B2.e_2 channel = new B2.e_2(messenger, "scanner/event");
        channel.Y(this);
        V = channel;
    }

    public f_2(q_2 result) {
        U = result;
    }

    /** Answers the call: an error with this code, or success when the code is null. */
    public void y(String code) {
        if (code == null) {
            ((q_2) U).success(null);
        } else {
            ((q_2) U).error(code, null, null);
        }
    }

    /** An event; dropped while nobody listens. */
    public void z(Map event) {
        if (U != null) {
            ((q_2) U).success(event);
        }
    }
}
