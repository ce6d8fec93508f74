/*
 * Null check that throws NullPointerException with the parameter name as its message.
 */
package checks;

public final class Params {
    public static void requireNonNull(Object value, String name) {
        java.util.Objects.requireNonNull(value, name);
    }
}
