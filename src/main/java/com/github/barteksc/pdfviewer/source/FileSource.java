/*
 * Opens a PDF from a file on disk: each createDocument call opens a new read-only descriptor for
 * the stored File and passes it with the password to PdfiumCore.newDocument.
 */
package com.github.barteksc.pdfviewer.source;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class FileSource implements DocumentSource {

    private File a;

    public FileSource(File file) {
        this.a = file;
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException {
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(a, ParcelFileDescriptor.MODE_READ_ONLY);
        return core.newDocument(pfd, password);
    }

}
