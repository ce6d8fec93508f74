/*
 * Hears of an item selected in a menu, returning a boolean, and of the panel closing.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onItemSelected(MenuModel menu, MenuItem item);

    void onPanelClosed(MenuModel menu);
}
