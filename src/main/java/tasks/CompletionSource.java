/*
 * Lets callers complete the task with a result through setResult.
 */
package tasks;

public class CompletionSource extends TaskSource {
    public void complete(Object result) {
        setResult(result);
    }
}
