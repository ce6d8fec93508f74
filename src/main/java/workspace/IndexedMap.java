/*
 * Maps integer indexes to handles in a TreeMap, so iteration runs in ascending index order.
 */
package workspace;

import java.util.Map;
import java.util.TreeMap;

public class IndexedMap {
    public final Map<Integer, Handle> map = new TreeMap<>();
}
