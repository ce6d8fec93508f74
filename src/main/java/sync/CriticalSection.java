package sync;

/** Work that runs while its guard is held. */
public interface CriticalSection {
    /**
     * Does the work and returns its result to the caller.
     */
    Object execute();
}
