/*
 * An iterable of plain objects, which CollectionUtils.copyOf copies in iteration order.
 */
package collect;

public interface ElementSource extends Iterable<Object> {
}
