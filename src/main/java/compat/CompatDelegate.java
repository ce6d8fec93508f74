package compat;

import android.view.Window;

import menu.MenuModel;

/** The app-compat side of an activity's window. */
public class CompatDelegate {
    public Window window;

    /** Tells the window callback that the action bar's panel (108) closed. */
    public void closeMenu(MenuModel menu) {
        Window.Callback callback = window.getCallback();
        // A window may have no callback; then the close goes unreported.
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
