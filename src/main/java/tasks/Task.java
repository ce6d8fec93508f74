package tasks;

/** The outcome of an asynchronous operation, once it is complete. */
public class Task {
    /**
     * Set under the task's lock just before result or exception; read it under that lock.
     */
    public boolean complete;
    public Object result;
    public Exception exception;
}
