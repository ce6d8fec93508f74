package tasks;

/** Told the exception of a task that failed. */
public interface FailureListener {
    /**
     * Gets the exception alone, not the task that raised it.
     */
    void onFailure(Exception error);
}
