package loading;

/** What a media load fetches. */
public class MediaLoadData {
    /**
     * The kind of data loaded, fixed at construction.
     */
    public final int dataType;

    public MediaLoadData(int dataType) {
        this.dataType = dataType;
    }
}
