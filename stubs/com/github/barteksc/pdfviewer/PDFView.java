/*
 * Stand-in for android-pdf-viewer's PDFView (the library is not served): a RelativeLayout that
 * opens a document from bytes or a file through PdfiumCore (the pdfium stand-in, over PDFBox), using the project's
 * document sources (ByteArraySource, FileSource). load() opens it at once on the calling thread, then tells the
 * load listener the page count, or the error listener the failure (logged when none is set), such as bytes
 * that are not a PDF. When a document is open, onDraw draws its first page scaled to the view's width.
 * No scrolling, paging, zoom, links, passwords or other listeners.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.source.ByteArraySource;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;

public class PDFView extends RelativeLayout {

    private PdfiumCore core;
    private PdfDocument document;
    private Bitmap firstPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(new ByteArraySource(bytes));
    }

    public Configurator fromFile(File file) {
        return new Configurator(new FileSource(file));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (document == null || getWidth() <= 0) {
            return;
        }
        if (firstPage == null || firstPage.getWidth() != getWidth()) {
            core.openPage(document, 0);
            int width = getWidth();
            int height = Math.max(1, width * core.getPageHeight(document, 0) / Math.max(1, core.getPageWidth(document, 0)));
            firstPage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            core.renderPageBitmap(document, firstPage, 0, 0, 0, width, height);
        }
        canvas.drawBitmap(firstPage, 0, 0, null);
    }

    private void open(DocumentSource source, OnLoadCompleteListener onLoad, OnErrorListener onError) {
        int pages;
        try {
            if (core == null) {
                core = new PdfiumCore(getContext());
            }
            PdfDocument opened = source.createDocument(getContext(), core, null);
            pages = core.getPageCount(opened);
            if (document != null) {
                core.closeDocument(document);
            }
            document = opened;
            firstPage = null;
        } catch (Throwable t) {
            if (onError != null) {
                onError.onError(t);
            } else {
                Log.e("PDFView", "load pdf error", t);
            }
            return;
        }
        invalidate();
        if (onLoad != null) {
            onLoad.loadComplete(pages);
        }
    }

    /** What to open and whom to tell; load() opens it. */
    public class Configurator {

        private final DocumentSource source;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public void load() {
            open(source, onLoad, onError);
        }
    }
}
