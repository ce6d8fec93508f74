package source;

/** Identifies a media period within a timeline. */
public class MediaPeriodId {
    /**
     * Compared with timeline uids by equals; the ids themselves compare by identity.
     */
    public final Object periodUid;

    public MediaPeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
