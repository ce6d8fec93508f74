/*
 * Returns the value, or throws IllegalStateException when it is null.
 */
package util;

public final class Checks {
    public static <T> T requireState(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
