/*
 * Completes one task at most once, holding the task's monitor so the outcome is stored and waiting
 * threads are woken together.
 */
package tasks;

/** Completes its task, once, with a result or an exception. */
public class TaskSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        synchronized (task) {
            finish();
            task.result = result;
            task.notifyAll();
        }
    }

    public void setException(Exception exception) {
        synchronized (task) {
            finish();
            task.exception = exception;
            task.notifyAll();
        }
    }

    /**
     * Throws before anything is stored if the task is already complete, so the first result or
     * exception stays.
     */
    private void finish() {
        if (task.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        task.complete = true;
    }
}
