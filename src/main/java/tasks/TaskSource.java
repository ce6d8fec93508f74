package tasks;

/** Completes its task, once, with a result or an exception. */
public class TaskSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        finish();
        task.result = result;
    }

    public void setException(Exception exception) {
        finish();
        task.exception = exception;
    }

    private void finish() {
        if (task.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        task.complete = true;
    }
}
