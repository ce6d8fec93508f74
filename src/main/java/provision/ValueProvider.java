package provision;

/** Provides a value on each call. */
public interface ValueProvider {
    /**
     * Whether calls return the same object is left to the implementation.
     */
    Object get();
}
