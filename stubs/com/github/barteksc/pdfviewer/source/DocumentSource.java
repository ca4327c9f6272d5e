/*
 * Stand-in for android-pdf-viewer's document source interface (the library is not served), under the
 * name the project's own sources in this package (ByteArraySource, FileSource) implement: it opens a
 * PdfDocument through pdfium. The stand-in PDFView opens its documents through them.
 */
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface DocumentSource {

    PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException;
}
