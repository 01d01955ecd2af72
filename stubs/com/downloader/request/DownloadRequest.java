// Stand-in for PRDownloader's DownloadRequest (com.mindorks.android:prdownloader, which no registry serves): one download, its listeners and its state.
package com.downloader.request;

public final class DownloadRequest {
    /** The address, the folder and the file name. */
    public final String url;
    public final String dirPath;
    public final String fileName;
    /** The sequence number, the listeners, the read and connect timeouts in ms, the id and the status (1 queued). */
    public int sequenceNumber;
    public ProgressListener onProgressListener;
    public DownloadListener onDownloadListener;
    public int readTimeout;
    public int connectTimeout;
    public int downloadId;
    public int status;

    public DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    public interface ProgressListener {
        void onProgress(long done, long total);
    }

    /**
     * PRDownloader's onError takes the library's own Error type, where this one takes an
     * Exception.
     */
    public interface DownloadListener {
        void onDownloadComplete();

        void onError(Exception error);
    }
}
