package workspace;

import java.util.List;

/** Keeps the workspace's handles in index order, rebuilt on refresh once the registry is dirty. */
public class Controller {
    public boolean dirty;
    public final Registry registry = new Registry();
    public List<Handle> handles = List.of();

    public void refresh() {
        if (dirty) {
            // TreeMap values come in key order, so handles stay sorted by index.
            handles = List.copyOf(registry.entries.map.values());
            dirty = false;
        }
    }
}
