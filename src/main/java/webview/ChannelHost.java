package webview;

/** A JavaScript channel; id is its identifier on the Flutter side. */
public class ChannelHost {
    public final ChannelApi api;
    public final long id;

    /**
     * id is stored as given; the host does not check it.
     */
    public ChannelHost(ChannelApi api, long id) {
        this.api = api;
        this.id = id;
    }
}
