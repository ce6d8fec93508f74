package n5;

import java.util.LinkedHashMap;
import java.util.Map;

import m5.c_2;

public final class s_2 {
    /** A map of the pairs, in their order. */
    public static Map<Object, Object> b(c_2... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (c_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
