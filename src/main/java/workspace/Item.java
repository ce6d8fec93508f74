/*
 * Pairs a handle with its index; both are fixed when the item is built.
 */
package workspace;

public class Item {
    private final Handle handle;
    private final int index;

    public Item(Handle handle, int index) {
        this.handle = handle;
        this.index = index;
    }

    public Handle getHandle() {
        return handle;
    }

    public int getIndex() {
        return index;
    }
}
