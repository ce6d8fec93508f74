// Stand-in for pdfium's opened document: its descriptor and the bytes read from it.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

public class PdfDocument {
    public ParcelFileDescriptor parcelFileDescriptor;
    public byte[] data;
}
