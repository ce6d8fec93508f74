package webview;

/**
 * Takes the Flutter side's reply to a WebView message; kinds 1, 3 and 4 are the messages whose
 * reply carries nothing to act on.
 */
public final class ReplyCallback {
    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores the reply and returns null, whatever its kind.
     */
    public Object invoke(Object reply) {
        return null;
    }
}
