package channel;

/** Starts and ends an event stream to the Flutter side. */
public interface StreamHandler {
    /**
     * Hands the implementation the sink that stream events are sent to.
     */
    void setEventSink(EventSink sink);

    void release();
}
