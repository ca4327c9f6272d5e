/*
 * Stand-in for android-pdf-viewer's document source interface (the library is not served), under the
 * name the project's own sources in this package (a_2: bytes, c_2: a file) implement: it opens a
 * PdfDocument through pdfium. The stand-in PDFView opens its documents through them.
 */
package com.github.barteksc.pdfviewer.e;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface b_2 {

    PdfDocument a(Context context, PdfiumCore core, String password) throws IOException;
}
