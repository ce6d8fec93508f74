package tasks;

/** Told when a task completes, whatever its outcome. */
public interface CompleteListener {
    /**
     * Called for success and failure alike; check the task to tell which.
     */
    void onComplete(Task task);
}
