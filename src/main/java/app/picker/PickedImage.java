/*
 * Turns a picker's activity result into a readable file. It checks the result, resolves a display
 * name through the content resolver (falling back to the Uri's last path segment), and streams the
 * content into a file of that name in the cache directory.
 */
package app.picker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The image a picture tool's picker answered with, copied under its own name into the app's cache
 * so that the tools can read it as a file.
 */
public final class PickedImage {

    private PickedImage() {
    }

    /** Returns the copy, or null when the picker gave nothing or the image could not be read. */
    public static File copy(Activity activity, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        String name = uri.getLastPathSegment();
        // Asks the provider for the display name. A null cursor, an empty result or a null column
        // keeps the path-segment name.
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A file Uri has no provider to ask; its last segment is its name.
        }
        // Only the last path component of name is kept. A file of the same name already in the
        // cache is replaced.
        File file = new File(activity.getCacheDir(), new File(name).getName());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
