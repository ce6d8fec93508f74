package futures;

/** Completes the future that a Resolver was handed. */
public class Completer {
    public final future.PendingResult future = new future.PendingResult();

    /**
     * Both setters return false if the future was already completed.
     */
    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
