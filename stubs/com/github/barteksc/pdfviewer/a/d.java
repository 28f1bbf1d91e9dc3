/*
 * Stand-in for android-pdf-viewer (not served here): the page-change listener (named as the
 * app's code names it: a(page, pageCount)).
 */
package com.github.barteksc.pdfviewer.a;

public interface d {
    void a(int page, int pageCount);
}
