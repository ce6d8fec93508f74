package webview;

/** The compat WebView client's proxy; it reports through the same host API as ClientProxy. */
public class CompatClientProxy {
    /**
     * Same Api type as ClientProxy, so one ChannelApi can serve both.
     */
    public final ClientProxy.Api proxyApi;

    public CompatClientProxy(ClientProxy.Api proxyApi) {
        this.proxyApi = proxyApi;
    }
}
