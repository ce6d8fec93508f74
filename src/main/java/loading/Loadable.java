package loading;

import java.io.IOException;

/**
 * Needs no method of its own, since load() has a default.
 */
public interface Loadable {
    /** Runs on a loader's thread; a loadable with nothing of its own to read is done at once. */
    default void load() throws IOException {
    }
}
