package widget;

import android.widget.PopupWindow;

/** Shows a menu's overflow items in a popup. */
public class OverflowPresenter {
    public PopupWindow popup;

    public boolean isShowing() {
        // False until a popup is set, and false while it is hidden.
        return popup != null && popup.isShowing();
    }
}
