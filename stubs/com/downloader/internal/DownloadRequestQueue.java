// Stand-in for PRDownloader's DownloadRequestQueue (com.mindorks.android:prdownloader, which no registry serves): the downloads under way, by id.
package com.downloader.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.downloader.request.DownloadRequest;

public final class DownloadRequestQueue {
    private static final DownloadRequestQueue QUEUE = new DownloadRequestQueue();

    public final Map<Integer, DownloadRequest> currentRequestMap = new ConcurrentHashMap<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    public static DownloadRequestQueue getInstance() {
        return QUEUE;
    }
}
