/*
 * Holds a player's analytics hub, its listener list and its current video format and size.
 */
package player;

import events.ListenerEvent;

public class PlayerCore {
    public final analytics.AnalyticsHub analytics = new analytics.AnalyticsHub();
    public final Listeners listeners = new Listeners();
    public media.InputFormat videoFormat;
    public media.VideoInfo videoSize;

    public static class Listeners extends java.util.concurrent.CopyOnWriteArrayList<Object> {
        /**
         * Passes the event to each listener in list order; eventFlag is not read. The
         * copy-on-write list is iterated as a snapshot.
         */
        public void send(int eventFlag, ListenerEvent event) {
            forEach(event::invoke);
        }
    }
}
