// Stand-in for AppCompat's ActionMenuView: its presenter, menu callback and item click listener.
package androidx.appcompat.widget;

import app.bridge.DelegateHolder;

import widget.MenuItemClickListener;
import widget.OverflowPresenter;

public class ActionMenuView {
    public OverflowPresenter presenter;
    public DelegateHolder menuCallback;
    public MenuItemClickListener onMenuItemClickListener;
}
