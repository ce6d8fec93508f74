package inject;

/** Waits for an optional provider's provider; this one waits for nothing. */
public class DeferredHandler {
    /**
     * Accepts any provider, null included, and nothing happens.
     */
    public void handle(provision.ValueProvider provider) {
    }
}
