/*
 * Asks the system media scanner to index files and starts the connection as soon as the helper is
 * built. A scanFile call made before the connection is up is parked and run from
 * onMediaScannerConnected. Only one such call is kept, so a later one replaces an earlier one.
 */
package app.picker;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
    public String mPendingItem;
    public String mPendingMimeType;
    public MediaScannerConnection mScanner;

    public MediaScanHelper(Context context) {
        mScanner = new MediaScannerConnection(context, this);
        mScanner.connect();
    }

    /**
     * @param filePath 需要扫描的文件的路径
     * @param mimeType 文件对应的mimeType类型
     */
    public void scanFile(String filePath, String mimeType) {
        if (mScanner.isConnected()) {
            mScanner.scanFile(filePath, mimeType);
        } else {
            mPendingItem = filePath;
            mPendingMimeType = mimeType;
        }
    }

    @Override
    public void onMediaScannerConnected() {
        String pendingItem = mPendingItem;
        if (pendingItem != null) {
            mScanner.scanFile(pendingItem, mPendingMimeType);
        }
        // Cleared so the parked file is not scanned a second time.
        mPendingItem = null;
        mPendingMimeType = null;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
