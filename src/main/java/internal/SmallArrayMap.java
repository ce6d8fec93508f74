/*
 * A plain HashMap whose constructor takes only the initial capacity.
 */
package internal;

import java.util.HashMap;

public class SmallArrayMap extends HashMap<Object, Object> {
    public SmallArrayMap(int capacity) {
        super(capacity);
    }
}
