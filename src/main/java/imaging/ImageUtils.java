/*
 * Picture file helpers. readFileByBytes copies a whole file into memory, fileSize reports a file's
 * length, and compressQuality re-encodes a picture as a new JPEG in the app cache and returns its
 * path. Only a missing file surfaces as a checked exception; other read failures are rethrown as
 * UncheckedIOException.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Picture file helpers of the recognition service.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * The whole content of the file at path.
     */
    public static byte[] readFileByBytes(String path) throws FileNotFoundException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (FileNotFoundException e) {
            // Rethrown unchanged so callers still get the declared FileNotFoundException; the
            // IOException catch below would otherwise wrap it.
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * The size of the file at path in bytes.
     */
    public static int fileSize(String path) {
        // File.length returns 0 for a missing file, so this gives 0 rather than failing.
        return (int) new File(path).length();
    }

    /**
     * Writes the picture at path again as a JPEG of lower quality in the cache folder and returns
     * the new file's path, so that uploads stay small.
     */
    public static String compressQuality(Context context, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // The millisecond timestamp gives each call its own file name, so earlier outputs stay in
        // the cache.
        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 80 out of 100; try-with-resources closes the file before its path is
            // returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file.getAbsolutePath();
    }
}
