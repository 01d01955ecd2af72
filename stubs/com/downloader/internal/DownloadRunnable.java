// Stand-in for PRDownloader's DownloadRunnable (com.mindorks.android:prdownloader, which no registry serves): fetches the download's address with OkHttp into its folder and file, and tells its listeners on the main thread.
package com.downloader.internal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.downloader.request.DownloadRequest;

public final class DownloadRunnable implements Runnable {
    public final DownloadRequest request;

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(request.readTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(request.connectTimeout, TimeUnit.MILLISECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(request.url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            long total = response.body().contentLength();
            long done = 0;
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(new File(request.dirPath, request.fileName))) {
                byte[] buffer = new byte[8192];
                // Unlike PRDownloader, which can pause or cancel a download, this loop never reads
                // or sets the request's status, so a download runs until its stream ends or fails.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    long progress = done;
                    main.post(() -> request.onProgressListener.onProgress(progress, total));
                }
            }
            main.post(request.onDownloadListener::onDownloadComplete);
        } catch (IOException e) {
            main.post(() -> request.onDownloadListener.onError(e));
        } finally {
            DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId);
        }
    }
}
