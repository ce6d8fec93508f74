package futures;

import future.PendingResult;

public final class FutureUtils {
    /** A result that is already there. */
    public static PendingResult immediate(Object value) {
        // Completed before it is returned, so no caller ever sees it pending.
        PendingResult result = new PendingResult();
        result.complete(value);
        return result;
    }
}
