package webview;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** A WebView client that reports to the Flutter side through its host API. */
public class ClientProxy {
    /** The Flutter side's API for client callbacks; the first argument is the reporting proxy. */
    public interface Api {
        /**
         * The request goes to the Flutter side together with the view it came from.
         */
        void onReceivedClientCertRequest(Object proxy, WebView view, ClientCertRequest request, ReplyCallback reply);

        void onResourceRequest(Object proxy, WebView view, WebResourceRequest request, ReplyCallback reply);
    }

    /**
     * CompatClientProxy may report through this same Api instance.
     */
    public final Api api;

    public ClientProxy(Api api) {
        this.api = api;
    }
}
