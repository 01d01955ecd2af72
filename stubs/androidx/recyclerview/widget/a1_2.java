// Stand-in for PRDownloader's DownloadRequestBuilder (com.mindorks.android:prdownloader, which no registry serves): a download's address, folder and file name.
package androidx.recyclerview.widget;

public final class a1_2 {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public a1_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
