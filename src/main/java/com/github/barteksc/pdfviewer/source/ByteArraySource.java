/*
 * Opens a PDF from bytes already held in memory: createDocument passes the stored array and the
 * password to PdfiumCore.newDocument and returns the resulting document.
 */
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public class ByteArraySource implements DocumentSource {

    private byte[] a;

    public ByteArraySource(byte[] bytes) {
        this.a = bytes;
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException {
        return core.newDocument(a, password);
    }

}
