package collect;

import java.util.ArrayList;
import java.util.List;

/** Gathers items and builds an immutable list of them. */
public final class ListBuilder {
    private final List<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public ImmutableArrayList build() {
        // Each build copies the items, so later adds leave it unchanged; a null item throws.
        return new ImmutableArrayList(items);
    }
}
