// Stand-in for AppCompat's Toolbar: its menu view and the host of its menu providers.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import menuhost.ProviderEntry;

public class Toolbar {
    public ActionMenuView menuView;
    public final MenuHost menuHost = new MenuHost();

    public static class MenuHost {
        public final CopyOnWriteArrayList<ProviderEntry> providers = new CopyOnWriteArrayList<>();
    }
}
