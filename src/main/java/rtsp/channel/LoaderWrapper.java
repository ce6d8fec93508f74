package rtsp.channel;

/** The load of one track and what it has buffered. */
public class LoaderWrapper {
    public final LoadInfo loadInfo;
    /**
     * A canceled loader is left out of its period's buffered position.
     */
    public boolean canceled;
    /** The latest sample time loaded, 0 while no data arrived. */
    public long bufferedPosition;

    public LoaderWrapper(DataLoadable loadable) {
        loadInfo = new LoadInfo(loadable);
    }

    /**
     * Only marks the load canceled; nothing is stopped here.
     */
    public void cancelLoad() {
        canceled = true;
    }

    public static class LoadInfo {
        public final DataLoadable loadable;

        public LoadInfo(DataLoadable loadable) {
            this.loadable = loadable;
        }
    }
}
