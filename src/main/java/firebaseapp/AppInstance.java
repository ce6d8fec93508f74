package firebaseapp;

import java.util.Map;

/** An initialized app: its name, options (by option name) and data-collection flag, until deleted. */
public class AppInstance {
    public final String name;
    public final Map<String, String> options;
    public boolean dataCollectionEnabled = true;
    public boolean deleted;

    public AppInstance(String name, Map<String, String> options) {
        this.name = name;
        this.options = options;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public Boolean isDataCollectionEnabled() {
        checkNotDeleted();
        return dataCollectionEnabled;
    }
}
