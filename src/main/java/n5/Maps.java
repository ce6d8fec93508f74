package n5;

import java.util.LinkedHashMap;
import java.util.Map;

import m5.Pair;

public final class Maps {
    /** A map of the pairs, in their order. */
    public static Map<Object, Object> mapOf(Pair... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            // A later pair with an equal first replaces the value but keeps the first pair's
            // position.
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
