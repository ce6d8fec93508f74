// Stand-in for pdfium's core: opens a document by reading its file descriptor.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class PdfiumCore {
    /**
     * The password is ignored here; pdfium uses it to open encrypted files.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) {
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        try {
            // The stream is left open: closing it would close the document's descriptor.
            document.data = new FileInputStream(fd.getFileDescriptor()).readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return document;
    }
}
