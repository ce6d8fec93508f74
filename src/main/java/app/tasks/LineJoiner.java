/*
 * Joins parts with a fixed separator, and an empty iterable gives an empty string.
 */
package app.tasks;

public final class LineJoiner {
    private final String separator;

    public LineJoiner(String separator) {
        this.separator = separator;
    }

    public String join(Iterable<? extends CharSequence> parts) {
        return String.join(separator, parts);
    }
}
