/*
 * The executor field must be set before load is called. load reads the field under lock, then runs
 * one task that opens the provider's emoji content URI, reads every byte into a ByteBuffer and
 * reports the outcome to the callback.
 */
package emoji;

import android.content.Context;
import android.net.Uri;

import compat.LoadCallback;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ThreadPoolExecutor;

/** Loads the emoji font from its provider, on the executor that it is given. */
public class FontMetadataLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    private final Context context;
    private final String authority;

    public FontMetadataLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public void load(LoadCallback callback) {
        ThreadPoolExecutor executor;
        // Taking the lock means this read sees the latest value written by any thread that also
        // held the lock.
        synchronized (lock) {
            executor = this.executor;
        }
        executor.execute(() -> {
            ByteBuffer font;
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse("content://" + authority + "/emoji"))) {
                font = ByteBuffer.wrap(in.readAllBytes());
            } catch (Exception e) {
                // Any failure while opening or reading ends here, including a null stream from the
                // resolver, and onLoaded is then skipped.
                callback.onFailed(e);
                return;
            }
            // onLoaded runs outside the try, so an exception thrown by the callback is not
            // reported again as a load failure.
            callback.onLoaded(font);
        });
    }
}
