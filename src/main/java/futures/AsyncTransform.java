/*
 * Maps an input to a PendingResult instead of returning a value directly.
 */
package futures;

import future.PendingResult;

public interface AsyncTransform {
    PendingResult apply(Object input);
}
