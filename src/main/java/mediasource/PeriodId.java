package mediasource;

/** The media period id of source.MediaPeriodId, under its second name. */
public class PeriodId extends source.MediaPeriodId {
    public PeriodId(Object periodUid) {
        // The period uid passes through unchanged.
        super(periodUid);
    }
}
