/*
 * Adapts a webview reply callback to a ValueConsumer, so each accepted reply goes to the
 * callback's invoke unchanged.
 */
package callbacks;

public final class ReplyAdapter implements consumer.ValueConsumer {
    private final webview.ReplyCallback callback;

    public ReplyAdapter(webview.ReplyCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void accept(Object reply) {
        callback.invoke(reply);
    }
}
