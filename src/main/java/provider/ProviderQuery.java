package provider;

import android.database.Cursor;
import android.net.Uri;

/** Queries a content provider, then closes. */
public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Ends the use of the provider; no query follows it.
     */
    void close();
}
