/*
 * Owns one mutable hash map of entries, keyed by any object.
 */
package internal;

import java.util.HashMap;
import java.util.Map;

public class EntryOwner {
    public final Map<Object, Object> entries = new HashMap<>();
}
