/*
 * Hears when a menu opens and closes, and whether all menus are closing.
 */
package menu;

public interface PresenterCallback {
    boolean onMenuOpened(MenuModel menu);

    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);
}
