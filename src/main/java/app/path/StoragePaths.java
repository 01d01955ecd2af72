/*
 * Builds the shared-storage folder paths that the camera and the tools save under. Also wraps File
 * existence and mkdirs checks, and decodes a picture shrunk by a power of two so a large photo
 * fits the requested size in less memory.
 */
package app.path;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;

/**
 * Folders the camera screens and the tools use.
 */
public final class StoragePaths {

    private StoragePaths() {
    }

    /**
     * The folder the magnifier camera saves its pictures to and the album shows: DCIM/Camera.
     */
    public static String getExternalAppPicturesPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + File.separator + "Camera";
    }

    /**
     * The root folder the tools save their pictures under, ending in a separator.
     */
    public static String getBasePath() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }

    /**
     * The picture at path, decoded at the largest power-of-two reduction that still covers
     * width x height.
     */
    public static Bitmap decodeSampled(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the picture's dimensions into outWidth and outHeight and
        // allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while one more halving still covers both sides. For example,
        // 4000x3000 asked at 1000x750 goes from 1 to 2 to 4, and stops before 8 because 4000/8 is
        // 500.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The root folder that the tools' downloads go under, ending in a separator. */
    public static String baseDir() {
        return getBasePath();
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean createDir(String path) {
        // mkdirs returns false both when the folder already exists and when it cannot be made.
        return new File(path).mkdirs();
    }
}
