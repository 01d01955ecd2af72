/*
 * Turns each page of a chosen PDF into a PNG inside one zip file under public Documents/ALL IN ONE
 * PDF. onActivityResult stores the picked Uri in pdfUri and shows its name. convertPdfToImages
 * renders each page with Pdfium and streams it into pdf_images_<uuid>.zip, then posts a done or
 * failed message through runOnUiThread. Granting request 100 starts a ConversionTask.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ConversionFailedToast;

import base.BackClickListener;
import app.base.BaseToolActivity;

import app.pdftools.ConversionTask;
import app.pdftools.PdfToImageClickListener;

import com.baoyan.scanzhaiji.R;
import com.gyf.immersionbar.ImmersionBar;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class PdfToImageActivity extends BaseToolActivity {

    public Uri pdfUri;
    public TextView pdfNameTextView;

    public Button convertButton;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_to_image);
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.fullScreen(true);
        statusBarHelper.init();

        pdfNameTextView = findViewById(R.id.pdfNameTextView);
        Button selectPdfButton = findViewById(R.id.selectPdfButton);
        convertButton = findViewById(R.id.convertButton);
        progressBar = findViewById(R.id.progressBar2);

        selectPdfButton.setOnClickListener(new PdfToImageClickListener(this, 0));

        convertButton.setOnClickListener(new PdfToImageClickListener(this, 1));

        findViewById(R.id.title_back_img).setOnClickListener(new BackClickListener(this, 4));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the PDF picker; other results are ignored.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            pdfUri = data.getData();
            StringBuilder builder = new StringBuilder("选择的PDF: ");
            // Prefer the provider's display name, fall back to the last path segment
            String fileName = null;
            if (pdfUri.getScheme().equals("content")) {
                try (Cursor cursor = getContentResolver().query(pdfUri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        // "_display_name" is the OpenableColumns.DISPLAY_NAME column, and -1 means
                        // the provider does not supply it.
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        if (columnIndex != -1) {
                            fileName = cursor.getString(columnIndex);
                        }
                    }
                }
            }
            // Fallback example: a path of /sdcard/books/b.pdf shows as b.pdf, and a path with no
            // slash is shown whole.
            if (fileName == null) {
                fileName = pdfUri.getPath();
                int lastSlash = fileName.lastIndexOf('/');
                if (lastSlash != -1) {
                    fileName = fileName.substring(lastSlash + 1);
                }
            }
            pdfNameTextView.setText(builder.append(fileName).toString());
        }
    }

    public final void convertPdfToImages(Uri pdfUri) {
        try {
            // Read-only access is enough for rendering. A null descriptor ends the method without
            // any message.
            ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(pdfUri, "r");
            if (descriptor == null) {
                return;
            }

            PdfiumCore pdfiumCore = new PdfiumCore(this);
            // No password is passed, so opening a protected PDF throws IOException and reaches the
            // failure toast.
            PdfDocument pdfDocument = pdfiumCore.newDocument(descriptor, null);

            File documents = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
            if (!documents.exists()) {
                documents.mkdirs();
            }

            // A random UUID keeps each run from overwriting an earlier zip.
            String zipFileName = "pdf_images_" + UUID.randomUUID().toString() + ".zip";

            File zipFile = new File(documents, zipFileName);
            // The try-with-resources closes the zip, which writes its central directory, before
            // the finally block closes the document.
            try (ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)))) {
                int pageCount = pdfiumCore.getPageCount(pdfDocument);
                for (int i = 0; i < pageCount; i++) {
                    // Pdfium needs the page opened before its size can be read or the page
                    // rendered.
                    pdfiumCore.openPage(pdfDocument, i);

                    int width = pdfiumCore.getPageWidth(pdfDocument, i);
                    int height = pdfiumCore.getPageHeight(pdfDocument, i);

                    // ARGB_8888 takes 4 bytes per pixel, so a 1240x1754 page needs 1240 * 1754 * 4
                    // = 8,699,840 bytes.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // The final false renders the page without annotations.
                    pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, width, height, false);

                    // 将位图写入ZIP条目
                    String entryName = "image_" + i + ".png";
                    // Entry names are zero-based, so page one becomes image_0.png.
                    ZipEntry entry = new ZipEntry(entryName);
                    zipOutputStream.putNextEntry(entry);

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The whole PNG is held in memory before it is copied into the open entry.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bitmapData = baos.toByteArray();
                    zipOutputStream.write(bitmapData, 0, bitmapData.length);
                    zipOutputStream.closeEntry();
                }
            } finally {
                // The document is closed on both the success and failure paths, and any
                // IOException still reaches the catch below.
                pdfiumCore.closeDocument(pdfDocument);
            }
            progressBar.setVisibility(ProgressBar.INVISIBLE);
            runOnUiThread(new androidx.activity.PdfDoneToast(this, 23));
        } catch (IOException e) {
            e.printStackTrace();
            runOnUiThread(new ConversionFailedToast(this, e, 11));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only the first grant result is checked, and a grant starts the conversion through
            // ConversionTask.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new ConversionTask(this, null).execute(new Void[0]);
            } else {
                Toast.makeText(this, "应用权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
