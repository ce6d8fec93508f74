package events;

/** One event, delivered to each listener in turn. */
public interface ListenerEvent {
    void invoke(Object listener);
}
