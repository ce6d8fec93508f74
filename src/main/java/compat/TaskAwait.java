package compat;

import java.util.concurrent.ExecutionException;

import tasks.Task;

public final class TaskAwait {
    /** Blocks until the task completes; gives its result, or throws its exception wrapped. */
    public static Object await(Task task) throws ExecutionException, InterruptedException {
        // Waits on the task's own monitor; the loop guards against spurious wake-ups.
        synchronized (task) {
            while (!task.complete) {
                task.wait();
            }
        }
        // An exception takes precedence over any result.
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
