/*
 * Builds analytics event times and forwards events to the player's listeners. currentEventTime
 * stamps the playing period from periodQueue, and dispatch passes only the flag and the event on
 * to the listeners.
 */
package analytics;

import mediasource.PeriodId;

public class AnalyticsHub {
    public final PeriodQueue periodQueue = new PeriodQueue();
    public final player.PlayerCore.Listeners listeners = new player.PlayerCore.Listeners();

    public EventTime currentEventTime() {
        return eventTimeFor(periodQueue.playingPeriod);
    }

    public EventTime eventTimeFor(PeriodId period) {
        EventTime eventTime = new EventTime();
        eventTime.period = period;
        return eventTime;
    }

    public void dispatch(EventTime eventTime, int eventFlag, events.ListenerEvent event) {
        listeners.send(eventFlag, event);
    }

    public static class PeriodQueue {
        public PeriodId playingPeriod;
        public PeriodId readingPeriod;
    }
}
