/*
 * Holds the default answer to a load error, which retries.
 */
package loader;

import loadaction.LoadErrorAction;

public final class Loader {
    public static final LoadErrorAction DEFAULT_ERROR_ACTION = new LoadErrorAction(true);
}
