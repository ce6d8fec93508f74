package session;

/** The messages an RTSP channel received, each as its lines, and the last error in sending one. */
public class MessageListener extends java.util.concurrent.LinkedBlockingQueue<java.util.List<String>> {
    public volatile Exception sendingError;

    /**
     * Overwrites any earlier error, so only the last one is kept.
     */
    public void onSendingError(Exception error) {
        this.sendingError = error;
    }
}
