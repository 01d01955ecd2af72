// Stand-in for PRDownloader's DownloadRequestBuilder (com.mindorks.android:prdownloader, which no registry serves): a download's address, folder and file name.
package com.downloader.request;

public final class DownloadRequestBuilder {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
