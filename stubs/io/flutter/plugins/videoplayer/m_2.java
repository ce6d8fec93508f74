// Stand-in for the video player plug-in's event sink, which queues events until the Flutter side listens.
package io.flutter.plugins.videoplayer;

import channel.EventSink;

import java.util.ArrayList;

public class m_2 {
    public EventSink a;
    public final ArrayList<Object> events = new ArrayList<>();

    /** Sends the queued events to the sink, if there is one. */
    public void a() {
        if (a == null) {
            return;
        }
        for (Object event : events) {
            a.success(event);
        }
        events.clear();
    }
}
