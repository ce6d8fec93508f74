package firebaseapp;

import java.util.Map;

/** An initialized app: its name, options (by option name) and data-collection flag, until deleted. */
public class AppInstance extends core.NamedApp {
    public final Map<String, String> options;
    /**
     * Enabled until changed; the getter throws once the app is deleted.
     */
    public boolean dataCollectionEnabled = true;

    public AppInstance(String name, Map<String, String> options) {
        super(name);
        this.options = options;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /**
     * Boxed return, but never null, since it boxes the primitive field.
     */
    public Boolean isDataCollectionEnabled() {
        checkNotDeleted();
        return dataCollectionEnabled;
    }
}
