/*
 * wrap returns the very future it is given and adds no wrapper object around it.
 */
package concurrent;

import java.util.concurrent.CompletableFuture;

public final class FutureWrapper {
    /** A CompletableFuture already chains. */
    public static <T> CompletableFuture<T> wrap(CompletableFuture<T> future) {
        return future;
    }
}
