/*
 * Decodes an image file scaled to fit within maxWidth by maxHeight and re-encodes it with the
 * configured format and quality. The result is written into a CompressHelper folder under the app
 * cache directory. Unless outputName is set, compressFile names the output after the source: the
 * content provider's display name, or else the path's last segment, without its extension. The
 * public fields act as settings and are read on each call, so changing them between calls changes
 * the next result.
 */
package app.listeners;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.ScreenPermissionCallback;
import imaging.BitmapDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressHelper {

    public Context context;

    /**
     * maxWidth and maxHeight are upper bounds handed to BitmapDecoder.decodeScaledBitmap together
     * with config.
     */
    public float maxWidth = 720.0f;

    public float maxHeight = 960.0f;

    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    public Bitmap.Config config = Bitmap.Config.ARGB_8888;

    /**
     * quality is passed straight to Bitmap.compress and is expected in the range 0 to 100.
     */
    public int quality = 80;

    public String cacheDir;

    public String outputName;

    public ImageCompressHelper(Context context, ScreenPermissionCallback callback) {
        this.context = context;
        // The cache folder path is fixed at construction, while the directory itself is created
        // lazily by compressFile.
        cacheDir = context.getCacheDir().getPath() + File.separator + "CompressHelper";
    }

    public File compressFile(File imageFile) {
        Uri uri = Uri.fromFile(imageFile);
        String extension = format.name().toLowerCase();
        File directory = new File(cacheDir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // TextUtils.isEmpty(null) is true, so prefix always becomes an empty string, and the
        // builder below never appends the text "null".
        String prefix = null;
        boolean empty = TextUtils.isEmpty(null);
        String suffix = "";
        if (empty) {
            prefix = "";
        }
        // A non-empty outputName is used as it stands and skips all name derivation, so repeated
        // calls overwrite the same output file.
        String fileName = outputName;
        if (TextUtils.isEmpty(fileName)) {
            StringBuilder builder = new StringBuilder().append(prefix);
            String name = null;
            if (uri.getScheme().equals("content")) {
                // The cursor is closed in finally even if reading the display-name column throws.
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            name = cursor.getString(cursor.getColumnIndex("_display_name"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        name = null;
                    } finally {
                        cursor.close();
                    }
                }
            }
            // The fallback is the text after the last separator; a path with no separator is used
            // whole.
            if (name == null) {
                name = uri.getPath();
                int separatorIndex = name.lastIndexOf(File.separator);
                if (separatorIndex != -1) {
                    name = name.substring(separatorIndex + 1);
                }
            }
            // The name is split at the last dot, so "a.b.png" gives the base "a.b", and a name
            // with no dot keeps its full text.
            int dotIndex = name.lastIndexOf(".");
            if (dotIndex != -1) {
                String baseName = name.substring(0, dotIndex);
                suffix = name.substring(dotIndex);
                name = baseName;
            }
            // Only the base name is kept. For example, /sdcard/a/photo.png gives "photo", and with
            // JPEG the output becomes <cache>/CompressHelper/photo.jpeg.
            fileName = builder.append(new String[]{name, suffix}[0]).toString();
        }
        String outputPath = directory.getAbsolutePath() + File.separator + fileName + "." + extension;
        FileOutputStream stream = null;
        try {
            // The stream opens before decoding, so the file is created even when the decoder
            // returns null and nothing is compressed into it.
            stream = new FileOutputStream(outputPath);
            Bitmap bitmap = BitmapDecoder.decodeScaledBitmap(context, uri, maxWidth, maxHeight, config);
            if (bitmap != null) {
                bitmap.compress(format, quality, stream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The returned File points at outputPath whether or not the write succeeded, so this value
        // alone does not show a failure.
        return new File(outputPath);
    }

}
