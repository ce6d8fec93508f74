package capture;

/** A camera capture session, opened through its opener and closed once. */
public class CaptureSession {
    public enum State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

    public static class Opener {
        /**
         * Only ever set to true; nothing here resets it.
         */
        public boolean stopped;

        /** Stops opening; an opening still in flight fails. */
        public void stop() {
            stopped = true;
        }
    }

    public final Object lock = new Object();
    public final Opener opener = new Opener();
    public State state = State.UNINITIALIZED;

    public void finishClose() {
        // Sets RELEASED from whatever state it is in, without passing through CLOSED or RELEASING.
        state = State.RELEASED;
    }
}
