package analytics;

/** The moment and place in the playback that an analytics event belongs to. */
public class EventTime {
    /**
     * May be null when built from a queue with no playing period.
     */
    public mediasource.PeriodId period;
}
