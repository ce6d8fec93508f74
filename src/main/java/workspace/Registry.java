/*
 * Keeps its entries in one index-ordered map, which the controller copies.
 */
package workspace;

public class Registry {
    public final IndexedMap entries = new IndexedMap();
}
