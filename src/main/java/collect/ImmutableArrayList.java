package collect;

import java.util.List;

/** The immutable list that a ListBuilder builds. */
public final class ImmutableArrayList extends ImmutableSequence {
    /**
     * Package-private, so only code in this package, such as ListBuilder, creates one.
     */
    ImmutableArrayList(List<Object> items) {
        super(items);
    }
}
