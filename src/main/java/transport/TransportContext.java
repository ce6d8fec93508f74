package transport;

/** Where events go: the backend that uploads them. */
public final class TransportContext {
    public final String backendName;

    /**
     * The scheduler keys on backendName, not on the context object.
     */
    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
