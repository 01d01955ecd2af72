/*
 * Treats target as the add-password screen whatever kind is. It checks the result, finds a name
 * for the picked file and copies its content into the cache. The screen's pdfFile and label are
 * updated only after the whole copy succeeds. A failed copy prints its stack trace and leaves the
 * screen unchanged.
 */
package session;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Activity results of several screens in one class: kind 22 is the PDF picked on the add-password
 * screen, which is copied under its own name into the app's cache and becomes the screen's pdfFile.
 */
public final class ActivityResultCallbacks implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ActivityResultCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        AddPasswordToPdfActivity activity = (AddPasswordToPdfActivity) target;
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Uri uri = result.getData().getData();
        // This last path segment is kept as the name when the query gives no display name.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) != -1) {
                name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        }
        // new File(name).getName() keeps only the last path element, so a name with slashes still
        // lands directly in the cache folder. An existing file of the same name is overwritten.
        File file = new File(activity.getCacheDir(), new File(name).getName());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns 0 or -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        activity.pdfFile = file;
        activity.pdfNameTextView.setText("选择的PDF: " + file.getName());
    }
}
