package scheduling;

import backends.TransportBackend;

import java.util.Map;
import java.util.logging.Logger;

import sync.Guard;

/** Hands events to their backend and stores them under the guard, which is the event store. */
public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    /**
     * Backends keyed by name; the given map is held as is, not copied.
     */
    public final Map<String, TransportBackend> backendRegistry;
    /**
     * Must be a SQLiteEventStore: LambdaDispatcher kind 0 casts it to one.
     */
    public final Guard guard;

    public EventScheduler(Map<String, TransportBackend> backendRegistry, Guard guard) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
    }
}
