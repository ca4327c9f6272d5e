/*
 * Stand-in for android-pdf-viewer's OnErrorListener (the library is not served): told why the
 * stand-in PDFView could not open a document (bytes that are not a PDF, say).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {

    void onError(Throwable t);
}
