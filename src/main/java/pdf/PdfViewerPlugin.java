package pdf;

import android.content.Context;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Opens PDF documents for the Flutter side and keeps each open under its id. */
public class PdfViewerPlugin {
    public final Context context;
    /**
     * Keyed by document id; reusing an id replaces the earlier entry.
     */
    public final Map<String, DocumentEntry> documents = new HashMap<>();

    public PdfViewerPlugin(Context context) {
        this.context = context;
    }

    /** Opens a document with its password (API 35 and later). */
    public static PdfRenderer openWithPassword(ParcelFileDescriptor descriptor, String password) throws IOException {
        // LoadParams exists only from API 35, so callers must check the level first.
        return new PdfRenderer(descriptor, new LoadParams.Builder().setPassword(password).build());
    }
}
