/*
 * Stand-in for pdfium-android's PdfDocument (pdfium's native library does not load on a desktop JVM):
 * a document that the stand-in PdfiumCore opened, holding PDFBox's document and its renderer.
 */
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfDocument {

    final PDDocument pdf;
    final PDFRenderer renderer;

    PdfDocument(PDDocument pdf) {
        this.pdf = pdf;
        this.renderer = new PDFRenderer(pdf);
    }
}
