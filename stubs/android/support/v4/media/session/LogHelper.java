// Stand-in for the support library's log helper: hands on to android.util.Log.
package android.support.v4.media.session;

import android.util.Log;

public final class LogHelper {
    /** Debug. */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** Warning. */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Error. */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
