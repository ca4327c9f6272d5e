/*
 * Stand-in for android-pdf-viewer's OnLoadCompleteListener (the library is not served): told the
 * page count once the stand-in PDFView has opened a document.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
