/*
 * Holds a list of quirk objects and looks one up by its exact runtime class.
 */
package quirkstore;

import java.util.List;

public class QuirkSet {
    private final List<?> quirks;

    public QuirkSet(List<?> quirks) {
        this.quirks = quirks;
    }

    /** The quirk of exactly that class, or null. */
    public Object get(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            // A subclass of quirkClass does not match, and the first match in list order wins.
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }
}
