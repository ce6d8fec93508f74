package collect;

import java.util.AbstractList;
import java.util.List;

/** A list that cannot change, holding a copy of the items it was built from (no nulls). */
public class ImmutableSequence extends AbstractList<Object> {
    final List<Object> items;

    ImmutableSequence(List<Object> items) {
        // List.copyOf throws on a null item, and later changes to the given list are not seen.
        this.items = List.copyOf(items);
    }

    /** The list itself: an immutable list needs no copy. */
    public static ImmutableSequence copyOf(ImmutableArrayList list) {
        return list;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
