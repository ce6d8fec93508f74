// Stand-in for the video player plug-in's event sink, which queues events until the Flutter side listens.
package io.flutter.plugins.videoplayer;

import channel.EventSink;

import java.util.ArrayList;

public class QueuingEventSink {
    public EventSink delegate;
    public final ArrayList<Object> events = new ArrayList<>();

    /** Sends the queued events to the sink, if there is one. */
    public void flush() {
        if (delegate == null) {
            return;
        }
        // Every event goes out as success, even errors.
        for (Object event : events) {
            delegate.success(event);
        }
        events.clear();
    }
}
