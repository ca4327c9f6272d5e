package com.github.barteksc.pdfviewer.e;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/**
 * Document source backed by an in-memory byte array. The array is kept by reference, and later
 * changes to it are seen when opening.
 */
public class a_2 implements b_2 {

    private byte[] a;

    public a_2(byte[] bytes) {
        this.a = bytes;
    }

    @Override
    public PdfDocument a(Context context, PdfiumCore core, String password) throws IOException {
        return core.newDocument(a, password);
    }

}
