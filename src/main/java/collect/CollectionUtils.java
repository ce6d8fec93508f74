package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    /** An unmodifiable copy of the elements, in order. */
    public static Object copyOf(ElementSource source) {
        List<Object> copy = new ArrayList<>();
        // Copied first, so later changes to the source are not seen.
        source.forEach(copy::add);
        return Collections.unmodifiableList(copy);
    }
}
