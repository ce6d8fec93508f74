/*
 * Forwards WebView client callbacks to the Flutter side. Each override hands its method name to
 * send, which posts the proxy, view and request as one argument list on a channel named after that
 * method. Adding a callback needs one override and its name.
 */
package webview;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** The plug-in's host API: sends each callback to the Flutter side on the method's channel. */
public class ChannelApi implements ClientProxy.Api {
    public final bridge.Registrar registrar;

    public ChannelApi(bridge.Registrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onReceivedClientCertRequest(Object proxy, WebView view, ClientCertRequest request, ReplyCallback reply) {
        send("onReceivedClientCertRequest", proxy, view, request, reply);
    }

    @Override
    public void onResourceRequest(Object proxy, WebView view, WebResourceRequest request, ReplyCallback reply) {
        send("onResourceRequest", proxy, view, request, reply);
    }

    /**
     * Builds a new sender on every call from the registrar's messenger and codec, and passes the
     * reply through an adapter made from the given callback.
     */
    private void send(String method, Object proxy, WebView view, Object request, ReplyCallback reply) {
        new channels.MessageSender(registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient." + method, registrar.codec(), null)
                .send(lists.ArgumentLists.of(proxy, view, request), new callbacks.ReplyAdapter(reply, 16));
    }
}
