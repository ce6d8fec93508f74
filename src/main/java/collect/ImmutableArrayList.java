package collect;

import java.util.List;

/** A list that cannot change, holding a copy of the items it was built from (no nulls). */
public final class ImmutableArrayList {
    final List<Object> items;

    ImmutableArrayList(List<Object> items) {
        this.items = List.copyOf(items);
    }

    public Object get(int index) {
        return items.get(index);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
