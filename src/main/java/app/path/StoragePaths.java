package app.path;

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
}
