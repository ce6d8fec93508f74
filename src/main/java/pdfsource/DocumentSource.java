/*
 * Opens a PDF document through a Pdfium core with a password, or throws FileNotFoundException.
 */
package pdfsource;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileNotFoundException;

public interface DocumentSource {
    PdfDocument openDocument(Context context, PdfiumCore core, String password) throws FileNotFoundException;
}
