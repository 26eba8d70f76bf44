package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain stand-in for the AndroidPdfViewer library's PDFView (not served by the registry; it is a
 * renderer): load() shows the name of the document it was given instead of drawing its pages.
 */
public class PDFView extends TextView {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /** Takes the viewer's settings; this stand-in draws no pages, so they change nothing. */
    public class Configurator {
        private final Uri source;

        Configurator(Uri source) {
            this.source = source;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableSwipe(boolean swipe) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        /**
         * Shows only the file name, where the library renders the document's pages.
         */
        public void load() {
            setText(source.getLastPathSegment());
        }
    }
}
