/*
 * An empty interface that declares no methods for implementers.
 */
package widget;

public interface MenuItemClickListener {
}
