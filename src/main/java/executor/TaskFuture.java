/*
 * A PendingResult, and so a CompletableFuture of Object, that adds no members.
 */
package executor;

public class TaskFuture extends future.PendingResult {
}
