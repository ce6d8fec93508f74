/*
 * A Menu type that adds no members of its own.
 */
package menu;

import android.view.Menu;

public interface MenuModel extends Menu {
}
