package cct;

import android.os.Build;

import backends.TransportBackend;

import java.util.HashMap;
import java.util.Map;

import transport.EventInternal;

/** The backend that adds the device's details to each event before it is stored. */
public class CctBackend implements TransportBackend {
    public EventInternal decorate(EventInternal event) {
        // Copies the metadata, so the incoming event is left unchanged.
        Map<String, String> metadata = new HashMap<>(event.metadata);
        // Overwrites any sdk-version or model already present in the event's metadata.
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", Build.MODEL);
        return new EventInternal(event.transportName, event.eventMillis, event.payload, metadata);
    }
}
