package com.github.barteksc.pdfviewer.e;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class c_2 implements b_2 {

    private File a;

    public c_2(File file) {
        this.a = file;
    }

    @Override
    public PdfDocument a(Context context, PdfiumCore core, String password) throws IOException {
        // Opens the file read-only on every call. A missing or unreadable file surfaces as an
        // IOException.
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(a, ParcelFileDescriptor.MODE_READ_ONLY);
        return core.newDocument(pfd, password);
    }

}
