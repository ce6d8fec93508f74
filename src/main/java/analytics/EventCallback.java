package analytics;

/** Kind 7: the video input format changed. */
public final class EventCallback implements events.ListenerEvent {
    /**
     * kind is not stored; every instance counts one format change.
     */
    public EventCallback(int kind) {
    }

    @Override
    public void invoke(Object listener) {
        ((MetricsListener) listener).videoFormatChanges++;
    }
}
