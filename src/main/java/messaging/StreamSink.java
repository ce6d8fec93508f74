package messaging;

/** Where an event stream's events go, on the Flutter side. */
public interface StreamSink {
    /**
     * Called once per event, which then goes to the Flutter side.
     */
    void success(Object event);
}
