/*
 * Shows a PDF, whose address arrives as the "pdf_url" intent extra, by loading a viewer page that
 * wraps that address into a WebView. onCreate binds pdfView and progressBar, then hands the extra
 * to loadPdf. loadPdf configures the WebView and starts the load, and the client callbacks show or
 * hide the progress bar as pages start, finish or fail.
 */
package com.cyvevia.aon.ui.View;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.R;

public class PdfViewActivity extends AppCompatActivity {
    WebView pdfView;
    ProgressBar progressBar;

    /**
     * pdfUrl holds the document address taken from the "pdf_url" extra; it
     * is shown through the Google Docs viewer rather than rendered on the device.
     */
    private void loadPdf(String pdfUrl) {
        // Settings and the client are applied before loadUrl below, so the first load already runs
        // with them and its start and finish callbacks reach the progress bar.
        WebSettings settings = pdfView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);
        pdfView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner once a page is done. onPageStarted shows it again for any
                // later navigation inside the WebView.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressBar.setVisibility(View.GONE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Uri.encode escapes the whole address, so ? and & inside it stay part of the url
        // parameter instead of splitting the viewer's own query. For example, a.pdf?x=1 becomes
        // a.pdf%3Fx%3D1.
        String pdfFileUrl = "https://docs.google.com/viewerng/viewer?url=" + Uri.encode(pdfUrl);
        pdfView.loadUrl(pdfFileUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        ButterKnife.bind(this);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Intent data = getIntent();
        // Only a missing intent closes the screen. A missing extra still reaches loadPdf, as null.
        if(data != null) {
            loadPdf(data.getStringExtra("pdf_url"));
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // The call still falls through to the superclass, so other menu items keep their
            // default handling.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
