/*
 * Screen that saves an AES-128 encrypted copy of a chosen PDF under a typed password. onCreate
 * wires the buttons to shared listener classes: the select button goes to ClickDispatcher, and the
 * encrypt button's ToolDialogClickListener gets the password field and its layout. encryptPdf asks
 * createOutputUri for a destination first, then reads the source through the ContentResolver and
 * stamps the encrypted copy into it. On Android 10 and later the copy goes to MediaStore
 * Downloads, and on older releases to an app-specific folder.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import base.BackClickListener;
import app.base.BaseToolActivity;

import app.listeners.ClickDispatcher;

import app.pdftools.ToolDialogClickListener;

import com.baoyan.scanzhaiji.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;

import session.ActivityResultCallbacks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AddPasswordToPdfActivity extends BaseToolActivity {

    public File pdfFile;
    public TextView pdfNameTextView;
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires; results go to ActivityResultCallbacks with this activity
     * and 22.
     */
    public ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallbacks(this, 22));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_password_to_pdf);
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.fullScreen(true);
        statusBarHelper.init();

        pdfNameTextView = findViewById(R.id.pdfNameTextView);

        TextInputLayout passwordTextInputLayout = findViewById(R.id.passwordTextInputLayout);
        TextInputEditText passwordEditText = findViewById(R.id.passwordEditText);
        MaterialButton selectPdfButton = findViewById(R.id.selectPdfButton);
        MaterialButton encryptButton = findViewById(R.id.encryptButton);

        findViewById(R.id.title_back_img).setOnClickListener(new BackClickListener(this, 3));

        selectPdfButton.setOnClickListener(new ClickDispatcher(this, 2));
        encryptButton.setOnClickListener(new ToolDialogClickListener(this, passwordEditText, passwordTextInputLayout, 0));
    }

    /**
     * Writes an encrypted copy named "encrypted_" plus the last path segment of pdfUri, so a
     * source path ending in doc.pdf gives encrypted_doc.pdf. The output entry is created before
     * the source is opened, so a later failure leaves it in place. On IOException and
     * DocumentException the streams are closed and the failure is shown in a toast.
     */
    public void encryptPdf(Uri pdfUri, String password) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // The name comes from the Uri path, not the provider's display name, so a content path
            // ending in /document/123 yields encrypted_123 with no .pdf suffix.
            Uri uri = createOutputUri("encrypted_" + new File(pdfUri.getPath()).getName());
            Context context = getApplicationContext();
            ContentResolver resolver = context.getContentResolver();
            inputStream = resolver.openInputStream(pdfUri);

            // The source is parsed before the output stream is opened, so a source that fails to
            // parse leaves no output stream open.
            PdfReader pdfReader = new PdfReader(inputStream);
            outputStream = resolver.openOutputStream(uri);
            PdfStamper encryptor = new PdfStamper(pdfReader, outputStream);

            // The same bytes serve as user and owner password, and only printing is set in the
            // permission flags; getBytes uses the platform default charset.
            encryptor.setEncryption(
                    password.getBytes(),
                    password.getBytes(),
                    PdfWriter.ALLOW_PRINTING,
                    PdfWriter.ENCRYPTION_AES_128);
            // Encryption must be set before close, because close is what writes the stamped,
            // encrypted output.
            encryptor.close();
            try {
                // Release the reader's underlying source
                pdfReader.getSafeFile().close();
            } catch (IOException ex) {
                // ExceptionConverter is unchecked, so a failure here skips the catch below and
                // shows no toast.
                throw new ExceptionConverter(ex);
            }
            Toast.makeText(this, "PDF已被加密并保存到Documents", Toast.LENGTH_SHORT).show();
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ignored) {
            }
            // The exception message goes into a long toast after the streams have been closed.
            Toast.makeText(this, "加密失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public final Uri createOutputUri(String fileName) {
        Context context = getApplicationContext();
        Uri uri;
        // Q is API 29, from which shared storage is written through MediaStore rather than direct
        // file paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Environment.DIRECTORY_DOWNLOADS is "Download", so the entry lands in Download/ALL IN
            // ONE PDF.
            String relativePath = Environment.DIRECTORY_DOWNLOADS
                    + "/ALL IN ONE PDF";

            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

            ContentResolver resolver = context.getContentResolver();
            // insert creates the entry at once, before any bytes are written.
            uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        } else {
            // App-specific external storage, which Android removes when the app is uninstalled.
            File documents = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
            if (!documents.exists()) {
                documents.mkdirs();
            }
            File file = new File(documents, fileName);
            // A file-scheme Uri, which ContentResolver.openOutputStream also accepts, so
            // encryptPdf treats both branches the same way.
            uri = Uri.fromFile(file);
        }
        return uri;
    }
}
