// Stand-in for PRDownloader's DownloadRequest (com.mindorks.android:prdownloader, which no registry serves): one download, its listeners and its state.
package com.downloader.request;

public final class DownloadRequest {
    /** The address, the folder and the file name. */
    public final String c;
    public final String d;
    public final String e;
    /** The sequence number, the listeners, the read and connect timeouts in ms, the id and the status (1 queued). */
    public int f;
    public ProgressListener l;
    public DownloadListener m;
    public int n;
    public int o;
    public int p;
    public int r;

    public DownloadRequest(DownloadRequestBuilder builder) {
        c = builder.url;
        d = builder.dirPath;
        e = builder.fileName;
    }

    public interface ProgressListener {
        void onProgress(long done, long total);
    }

    public interface DownloadListener {
        void onDownloadComplete();

        void onError(Exception error);
    }
}
