package n3;

/** Completes its task with a result, under a second name. */
public final class TaskCompletionSource extends tasks.TaskSource {
    public void complete(Object result) {
        // Only renames setResult.
        setResult(result);
    }
}
