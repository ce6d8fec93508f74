/*
 * Receives the handle of a task when that task completes.
 */
package completion;

public interface CompletionListener {
    void onComplete(TaskHandle task);
}
