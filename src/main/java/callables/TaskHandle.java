/*
 * Owns a new TaskFuture, a CompletableFuture of Object, created along with the handle.
 */
package callables;

public class TaskHandle {
    public final executor.TaskFuture future = new executor.TaskFuture();
}
