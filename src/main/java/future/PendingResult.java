/*
 * A CompletableFuture of Object that adds no members; TaskFuture and RequestTask extend it.
 */
package future;

import java.util.concurrent.CompletableFuture;

public class PendingResult extends CompletableFuture<Object> {
}
