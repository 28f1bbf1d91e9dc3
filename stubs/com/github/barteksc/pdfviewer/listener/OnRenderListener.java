/*
 * Stand-in for android-pdf-viewer (not served here): told when the document is first rendered
 * (one-letter name as the app's code calls it: a(pageCount, pageWidth, pageHeight)).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void a(int pageCount, float pageWidth, float pageHeight);
}
