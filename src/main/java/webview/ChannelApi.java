package webview;

public class ChannelApi {
    public final bridge.Registrar registrar;

    public ChannelApi(bridge.Registrar registrar) {
        this.registrar = registrar;
    }
}
