/*
 * Holds a PDF renderer and a file descriptor, both mutable and null at first.
 */
package pdf;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

public class DocumentEntry {
    public PdfRenderer renderer;
    public ParcelFileDescriptor descriptor;
}
