// Stand-in for the Toolbar's menu item click listener; U is its Toolbar.
package androidx.camera.core.impl;

import widget.MenuItemClickListener;

public class W_2 implements MenuItemClickListener {
    public Object U;
}
