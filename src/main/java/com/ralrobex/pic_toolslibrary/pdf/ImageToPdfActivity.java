/*
 * Builds one A4 PDF from images the user picks, one image per page, each scaled to fit and
 * centred. onActivityResult fills imageUris from the picker, the ImageAdapter grid shows that same
 * list, and createPdf reads it to write images_to_pdf_<millis>.pdf under public Documents/ALL IN
 * ONE PDF. createPdf posts its messages through runOnUiThread. Granting request 100 in
 * onRequestPermissionsResult starts a ConversionTask.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.ConversionFailedToast;

import com.baoyan.scanzhaiji.R;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

import app.base.BaseToolActivity;
import base.ImageAdapter;

import app.listeners.ClickDispatcher;

import app.pdftools.ImageItemClickListener;
import app.pdftools.ConversionTask;
import app.pdftools.ImageToPdfClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ImageToPdfActivity extends BaseToolActivity {

    public GridView gridView;
    public ProgressBar progressBar;
    public ImageAdapter imageAdapter;
    /**
     * Final and changed in place because the adapter was built with this same list; replacing the
     * reference would leave the grid showing stale items.
     */
    public final ArrayList<Uri> imageUris = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_to_pdf);
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.fullScreen(true);
        statusBarHelper.init();

        gridView = findViewById(R.id.gridView);
        imageAdapter = new ImageAdapter(this, imageUris);
        gridView.setAdapter(imageAdapter);

        progressBar = findViewById(R.id.progressBar1);

        gridView.setOnItemClickListener(new ImageItemClickListener(this));

        MaterialButton convertButton = findViewById(R.id.convertButton);
        convertButton.setOnClickListener(new ImageToPdfClickListener(this, 0));

        MaterialButton addimg1 = findViewById(R.id.addimg1);
        addimg1.setOnClickListener(new ClickDispatcher(this, 3));

        findViewById(R.id.title_back_img).setOnClickListener(new ImageToPdfClickListener(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; other results leave the list untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A new pick replaces the earlier selection rather than adding to it.
                imageUris.clear();
                // A multi-select picker returns ClipData, so picking three images adds three Uris;
                // a single pick returns only getData.
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    for (int i = 0; i < count; i++) {
                        Uri imageUri = data.getClipData().getItemAt(i).getUri();
                        imageUris.add(imageUri);
                    }
                } else if (data.getData() != null) {
                    Uri imageUri = data.getData();
                    imageUris.add(imageUri);
                }
                // Runs after either branch; when neither carries a Uri, the list stays empty and
                // the grid clears.
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void createPdf() {
        // With no images, a message is posted to the UI thread and no file is created.
        if (imageUris.isEmpty()) {
            runOnUiThread(new androidx.activity.ScreenRunnable(this, 24));
            return;
        }
        File pdfFile = null;
        FileOutputStream fileOutput = null;
        try {
            String pdfFileName = "images_to_pdf_" + System.currentTimeMillis() + ".pdf";
            File documents = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
            if (!documents.exists()) {
                documents.mkdirs();
            }
            pdfFile = new File(documents, pdfFileName);
            fileOutput = new FileOutputStream(pdfFile);
            Document document = new Document(PageSize.A4);
            // The writer must be attached before open so that pages added later are written to
            // fileOutput.
            PdfWriter.getInstance(document, fileOutput);

            // Configure document to fit image
            document.setMargins(0.0F, 0.0F, 0.0F, 0.0F);
            // The zero margins are set before open so they already apply to the first page.
            document.open();

            for (Uri imageUri : imageUris) {
                Bitmap bitmap = null;
                try {
                    // try-with-resources closes each input stream. decodeStream returns null for
                    // data it cannot decode, and a failed open is only logged, so both cases reach
                    // the null check.
                    try (InputStream input = getContentResolver().openInputStream(imageUri)) {
                        bitmap = BitmapFactory.decodeStream(input);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // An item that is no image stops the conversion with its error.
                if (bitmap == null) {
                    throw new IOException("无法读取图片: " + imageUri);
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Every decodable format is re-encoded as PNG bytes so that Image.getInstance gets
                // one known format; PNG ignores the quality value.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

                Image image = Image.getInstance(stream.toByteArray());

                // Scale image to fit page
                float pageWidth = PageSize.A4.getWidth()
                        - document.leftMargin();
                float rightMargin = document.rightMargin();
                pageWidth -= rightMargin;
                float topMargin = document.topMargin();
                float pageHeight = PageSize.A4.getHeight()
                        - topMargin
                        - document.bottomMargin();
                // The smaller ratio keeps the whole image on the page. With A4 at 595x842 points
                // and a 1190x842 image, min(0.5, 1.0) gives 0.5, so the image becomes 595x421.
                float scale = Math.min(pageWidth / image.getWidth(), pageHeight / image.getHeight());
                // scalePercent expects a percentage, so 0.5 becomes 50.
                image.scalePercent(scale * 100); // Scale property

                // Adjust image position to center it on the page
                float imageWidth = image.getScaledWidth();
                float imageHeight = image.getScaledHeight();
                float posX = document.leftMargin() + (pageWidth - imageWidth) / 2;
                // With zero margins and the 595x421 example, posX is 0 and posY is (842 - 421) / 2
                // = 210.5, which centres the image vertically.
                float posY = document.bottomMargin() + (pageHeight - imageHeight) / 2;

                image.setAbsolutePosition(posX, posY);

                // Add image to new page; the first image goes on the first page
                if (imageUri != imageUris.get(0)) {
                    document.newPage();
                }
                document.add(image);
            }

            // The file is complete only after close. An exception thrown before this point
            // deletes the partial file.
            document.close();
            progressBar.setVisibility(ProgressBar.INVISIBLE);
            runOnUiThread(new androidx.activity.PdfDoneToast(this, 22));
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            // fileOutput is set only after pdfFile, so pdfFile is non-null when the partial file
            // is deleted here.
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException ignored) {
                }
                pdfFile.delete();
            }
            runOnUiThread(new ConversionFailedToast(this, e, 10));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and a grant runs the conversion through
        // ConversionTask.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new ConversionTask(this, null).execute(new Void[0]);
            } else {
                Toast.makeText(this, "应用权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
