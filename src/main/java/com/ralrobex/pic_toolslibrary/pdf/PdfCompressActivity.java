/*
 * Lets the user pick a PDF through request code 100 and shows it in a PDFView. compressPdf only
 * configures and loads that preview, starting on the first page with swipe on and double-tap off.
 * All three buttons go through PdfCompressClickListener.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.baoyan.scanzhaiji.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import app.base.BaseToolActivity;

import app.pdftools.PdfCompressClickListener;

import handlers.ErrorHandler;

public class PdfCompressActivity extends BaseToolActivity {
    public static final int DEFAULT_FLAG_VALUE = 0;
    public PDFView pdfView;
    public Uri pdfUri;

    public MaterialButton compressButton;
    public MaterialButton addButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_compress);
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.fullScreen(true);
        statusBarHelper.init();

        pdfView = findViewById(R.id.pdfView);
        compressButton = findViewById(R.id.btn_compress_pdf);
        addButton = findViewById(R.id.btn_add_pdf);

        findViewById(R.id.title_back_img).setOnClickListener(new PdfCompressClickListener(this, 0));
        addButton.setOnClickListener(new PdfCompressClickListener(this, 1));
        compressButton.setOnClickListener(new PdfCompressClickListener(this, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            pdfUri = data.getData();
            // The Uri is stored in the field and also passed on, so the listeners can reach the
            // current PDF after the preview loads.
            compressPdf(pdfUri);
        }
    }

    public final void compressPdf(Uri pdfUri) {
        // fromUri returns a builder; nothing is rendered until load is called below.
        PDFView.Configurator loader = pdfView.fromUri(pdfUri);
        loader.defaultPage(0);
        loader.enableSwipe(true);
        loader.enableDoubletap(false);
        // Load failures go to ErrorHandler instead of surfacing as exceptions here.
        loader.onError(new ErrorHandler(this));
        loader.load();
    }
}
