package webview;

/** Callbacks of a WebView; the scheduling constructor of TaskDispatcher takes them but keeps none. */
public class WebViewCallbacks {
}
