/*
 * Stand-in for pdfium-android's PdfiumCore (pdfium's native library does not load on a desktop JVM),
 * with the members the project's document sources and the stand-in PDFView call, handed on to PDFBox:
 * opens a document from bytes or a file descriptor with its password, gives the page count and page
 * sizes (pixels at the screen's density, as pdfium), renders a page into an Android Bitmap (PDFBox
 * draws it into an image whose pixels are copied over), and closes the document.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDPage;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfiumCore {

    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(Loader.loadPDF(data, password));
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // Read whole, then closed as a JDK stream: Robolectric's ParcelFileDescriptor.close fails on JDK 17.
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            return new PdfDocument(Loader.loadPDF(new RandomAccessReadBuffer(in), password));
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pdf.getNumberOfPages();
    }

    /** Checks that the page exists; its index stands for pdfium's page pointer. */
    public long openPage(PdfDocument doc, int pageIndex) {
        doc.pdf.getPage(pageIndex);
        return pageIndex;
    }

    public int getPageWidth(PdfDocument doc, int index) {
        return Math.round(points(doc, index)[0] * dpi / 72);
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return Math.round(points(doc, index)[1] * dpi / 72);
    }

    /** Draws the page scaled to drawSizeX by drawSizeY at (startX, startY) in the bitmap, on white. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.translate(startX, startY);
        graphics.setBackground(Color.WHITE);
        float[] points = points(doc, pageIndex);
        try {
            doc.renderer.renderPageToGraphics(pageIndex, graphics, drawSizeX / points[0], drawSizeY / points[1]);
        } catch (IOException e) {
            Log.e("PdfiumCore", "render page " + pageIndex, e);
        } finally {
            graphics.dispose();
        }
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.pdf.close();
        } catch (IOException e) {
            Log.e("PdfiumCore", "close document", e);
        }
    }

    /** The page's width and height in points as it is shown, turned by its rotation. */
    private static float[] points(PdfDocument doc, int index) {
        PDPage page = doc.pdf.getPage(index);
        float width = page.getCropBox().getWidth();
        float height = page.getCropBox().getHeight();
        return page.getRotation() % 180 == 0 ? new float[] {width, height} : new float[] {height, width};
    }
}
