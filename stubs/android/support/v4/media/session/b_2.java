// Stand-in for the support library's log helper: hands on to android.util.Log.
package android.support.v4.media.session;

import android.util.Log;

public final class b_2 {
    /** Debug. */
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    /** Warning. */
    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    /** Error. */
    public static void i(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
