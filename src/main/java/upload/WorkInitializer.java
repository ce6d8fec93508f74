package upload;

import java.util.HashMap;
import java.util.Map;

import persistence.EventStore;

import transport.TransportContext;

/** Makes sure that every stored transport context has an upload scheduled. */
public class WorkInitializer {
    /** Keeps the attempt number of the upload scheduled for each backend. */
    public static class Scheduler {
        /**
         * Attempt numbers by backend name; a missing key means nothing is scheduled.
         */
        public final Map<String, Integer> attempts = new HashMap<>();

        // Without force, an upload already scheduled stays as it is.
        public void schedule(TransportContext context, int attempt, boolean force) {
            if (force || !attempts.containsKey(context.backendName)) {
                // Keyed by backend name, so contexts sharing a backend share one entry.
                attempts.put(context.backendName, attempt);
            }
        }
    }

    public final EventStore store;
    public final Scheduler scheduler;

    public WorkInitializer(EventStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
