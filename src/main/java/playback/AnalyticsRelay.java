/*
 * Gives access to one analytics collector, fixed when the relay is built.
 */
package playback;

import analytics.AnalyticsCollector;

public class AnalyticsRelay {
    public final AnalyticsCollector collector;

    public AnalyticsRelay(AnalyticsCollector collector) {
        this.collector = collector;
    }
}
