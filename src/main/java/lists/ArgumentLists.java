/*
 * Wraps the arguments in a fixed-size list that writes through to their array.
 */
package lists;

public final class ArgumentLists {
    public static java.util.List<Object> of(Object... values) {
        return java.util.Arrays.asList(values);
    }
}
