/*
 * Stand-in for android-pdf-viewer (not served here): the PDF view a layout holds, with the
 * one-letter names the app's code calls (a(File) starts configuring a document, d() fits the
 * page to the width). It is a plain FrameLayout: there is no PDF renderer here, so loading a
 * configured document (Configurator.a()) throws IllegalStateException("PDF rendering is not
 * available"), which the callers show as "cannot open"; a missing file is reported the same
 * way.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.a.d;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;

public class PDFView extends FrameLayout {
    private boolean fitToWidth;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts configuring the document in the file. */
    public Configurator a(File file) {
        return new Configurator(file);
    }

    /** Fits the page to the view's width. */
    public void d() {
        fitToWidth = true;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean swipeEnabled = true;
        private boolean nightMode;
        private d onPageChangeListener;
        private OnRenderListener onRenderListener;

        Configurator(File file) {
            this.file = file;
        }

        /** The page shown first. */
        public Configurator a(int page) {
            this.defaultPage = page;
            return this;
        }

        /** Whether pages can be swiped. */
        public Configurator a(boolean enabled) {
            this.swipeEnabled = enabled;
            return this;
        }

        public Configurator a(d listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator a(OnRenderListener listener) {
            this.onRenderListener = listener;
            return this;
        }

        /** Whether colours are inverted. */
        public Configurator d(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /** Loads the document. */
        public void a() {
            if (file == null || !file.isFile()) {
                throw new IllegalStateException("file not found: " + file);
            }
            throw new IllegalStateException("PDF rendering is not available");
        }
    }
}
