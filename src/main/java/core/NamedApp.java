/*
 * Puts each app into the shared CoreRegistry.ENTRIES under its name when it is constructed, so
 * forName can look it up there. delete() takes the app out of ENTRIES again.
 */
package core;

import static registry.CoreRegistry.ENTRIES;

public class NamedApp {
    public final String name;
    protected boolean deleted;

    public NamedApp(String name) {
        this.name = name;
        ENTRIES.put(name, this);
    }

    public static NamedApp forName(String name) {
        NamedApp app = ENTRIES.get(name);
        // A name with no entry throws instead of returning null.
        if (app == null) {
            throw new IllegalStateException("No app named " + name);
        }
        return app;
    }

    public synchronized void delete() {
        // A second delete throws, so each app is deleted at most once; synchronized stops two
        // concurrent calls from both passing this check.
        if (deleted) {
            throw new IllegalStateException("App " + name + " was deleted");
        }
        deleted = true;
        ENTRIES.remove(name, this);
    }
}
