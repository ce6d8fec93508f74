package resources;

/** A handle on a resource that is given back once, when it is closed. */
public class ClosableHandle {
    public boolean closed;

    /**
     * A second call leaves closed true and does nothing else.
     */
    public void close() {
        closed = true;
    }
}
