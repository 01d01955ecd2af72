/*
 * Writes a bitmap as a full-quality PNG to a file under the storage base path, creating the folder
 * first when needed.
 */
package app.images;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.path.StoragePaths;

/**
 * Saves the pictures that the picture tools make.
 */
public final class BitmapSaver {

    private BitmapSaver() {
    }

    /**
     * Writes the bitmap as a PNG named name into the folder dir under the base path, and returns
     * the file's path, or null when it could not be written.
     */
    public static String saveBitmap(Bitmap bitmap, String dir, String name) {
        File folder = new File(StoragePaths.getBasePath(), dir);
        // isDirectory is checked first because mkdirs returns false when it creates nothing, which
        // would otherwise turn an existing folder into a failure.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, name);
        // An existing file of the same name is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
