/*
 * Stand-in for android-pdf-viewer's OnErrorListener (the library is not served): told why the
 * stand-in PDFView could not open a document (on a desktop JVM, pdfium's missing native library).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {

    void onError(Throwable t);
}
