/*
 * Walks a directory tree depth-first and sorts each non-empty file into the shared image or video
 * list in ScanState as a DirectoryInfo item. It decides using path filters, a 10240-byte size
 * floor, file suffixes and a bitmap decode that reads only the header. The class also holds a
 * media type normalised to 0–4, lazily provides the shared GalleryFragment, and opens
 * PicStyleActivity for a given path.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import config.ScanConfig;
import com.ralrobex.scanlibrary.img.PicStyleActivity;

import java.io.File;
import java.util.ArrayList;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LocalMediaScanner {
    public int mediaType;

    /**
     * Keeps mediaType 1, 2, 3 or 4 as given and turns any other value, such as 7 or -1, into 0.
     */
    public LocalMediaScanner(ScanConfig config, int mediaType) {
        if (mediaType == 1) {
            this.mediaType = 1;
            return;
        }
        if (mediaType == 2) {
            this.mediaType = 2;
            return;
        }
        if (mediaType == 3) {
            this.mediaType = 3;
            return;
        }
        if (mediaType != 4) {
            this.mediaType = 0;
        } else {
            this.mediaType = 4;
        }
    }

    /**
     * Recurses into each subdirectory when it meets it, so the whole tree under folder is visited.
     * Items are appended to the static ScanState lists, which startScan clears first so that a new
     * scan does not add duplicates.
     */
    public final void scanDirectory(File folder) {
        File[] listFiles = folder.listFiles();
        // listFiles gives null for a non-directory or an unreadable folder; both null and an empty
        // array end this level without error.
        if (listFiles == null || listFiles.length == 0) {
            return;
        }
        for (File file : listFiles) {
            if (file.isDirectory()) {
                scanDirectory(file);
            } else {
                String absolutePath = file.getPath();
                Intrinsics.checkNotNull(absolutePath);
                boolean containsEmoji = StringUtils.contains(absolutePath, "emoji", false, 2);
                boolean containsAndroidSystem = StringUtils.contains(absolutePath, ".AndroidSystemImg", false, 2);
                boolean isOct = StringUtils.endsWith(absolutePath, ".oct", false, 2);
                boolean isImageFile = false;
                // Emoji and system thumbnails, and regular files under 10 KB, are never counted as images
                if (!(containsEmoji || containsAndroidSystem || isOct)) {
                    File candidate = new File(absolutePath);
                    if (!candidate.isFile() || candidate.length() >= 10240) {
                        // A .png or .jpg suffix is accepted without opening the file; any other
                        // name is tested by decoding only its header.
                        if (StringUtils.endsWith(absolutePath, ".png", false, 2) || StringUtils.endsWith(absolutePath, ".jpg", false, 2)) {
                            isImageFile = true;
                        } else {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inJustDecodeBounds reads just the dimensions and allocates no
                            // pixels; outWidth stays -1 when the file cannot be decoded as an
                            // image.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(absolutePath, options);
                            isImageFile = options.outWidth != -1;
                        }
                    }
                }
                // Zero-length files are dropped from both lists.
                if (isImageFile) {
                    if (file.length() > 0) {
                        ScanState.imageList.add(createItem(file, 0));
                    }
                } else {
                    // Files rejected as images still reach this suffix test, so a 5000-byte
                    // clip.mp4 fails the 10240-byte image floor but is still listed as a video.
                    String filePath = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(filePath, "childFile.path");
                    if (StringUtils.endsWith(filePath, ".avi", false, 2) || StringUtils.endsWith(filePath, ".mp4", false, 2) || StringUtils.endsWith(filePath, ".rmvb", false, 2)) {
                        if (file.length() > 0) {
                            ScanState.videoList.add(createItem(file, 1));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns "position" for every mediaType.
     */
    public final String getExtraKey() {
        switch (mediaType) {
            case 2:
                return "position";
            default:
                return "position";
        }
    }

    /**
     * pathType stores type; scanDirectory passes 0 for images and 1 for videos. createTime holds
     * the last-modified time in epoch milliseconds.
     */
    public final DirectoryInfo createItem(File file, int type) {
        DirectoryInfo item = new DirectoryInfo();
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "file.path");
        item.path = path;
        item.pathType = type;
        item.fileSize = file.length();
        item.createTime = file.lastModified();
        return item;
    }

    /**
     * Creates GalleryFragment.instance on the first call and returns that same shared instance on
     * every later call.
     */
    public final GalleryFragment getInstance() {
        if (GalleryFragment.instance == null) {
            GalleryFragment.instance = new GalleryFragment();
        }
        GalleryFragment galleryFragment = GalleryFragment.instance;
        Intrinsics.checkNotNull(galleryFragment);
        return galleryFragment;
    }

    /**
     * Opens PicStyleActivity with path in the "locationPath" extra; context must not be null.
     */
    public void start(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, PicStyleActivity.class);
        intent.putExtra("locationPath", path);
        context.startActivity(intent);
    }
}
