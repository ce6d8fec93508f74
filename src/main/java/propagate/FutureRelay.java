/*
 * Forwards a CompletableFuture's outcome into a completer on the given executor and, when asked,
 * forwards the completer's cancellation back to the input future.
 */
package propagate;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class FutureRelay {
    /** Completes the completer with the future's outcome; a cancelled completer may cancel the future. */
    public static void relay(boolean propagateCancel, CompletableFuture<?> input, futures.Completer completer, Executor executor) {
        // A null error means success, so a null value is still passed on through set.
        input.whenCompleteAsync((value, error) -> {
            if (error == null) {
                completer.set(value);
            } else {
                completer.setException(error);
            }
        }, executor);
        if (propagateCancel) {
            // Every completion of the completer is seen here, but only a cancellation cancels
            // input.
            completer.future.whenComplete((value, error) -> {
                if (completer.future.isCancelled()) {
                    input.cancel(true);
                }
            });
        }
    }
}
