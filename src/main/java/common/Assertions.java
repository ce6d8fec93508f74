/*
 * Returns the reference unchanged, or throws NullPointerException when it is null.
 */
package common;

import java.util.Objects;

public final class Assertions {
    public static Object checkNotNull(Object reference) {
        return Objects.requireNonNull(reference);
    }
}
