/*
 * Carries one event to send: the transport name, the event time in milliseconds, payload bytes and
 * string metadata, with the array and map stored as given.
 */
package transport;

import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final long eventMillis;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public EventInternal(String transportName, long eventMillis, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.payload = payload;
        this.metadata = metadata;
    }
}
