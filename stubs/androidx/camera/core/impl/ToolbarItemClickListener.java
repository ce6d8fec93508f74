// Stand-in for the Toolbar's menu item click listener, with its Toolbar.
package androidx.camera.core.impl;

import widget.MenuItemClickListener;

public class ToolbarItemClickListener implements MenuItemClickListener {
    public Object toolbar;
}
