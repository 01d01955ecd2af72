// Stand-in for PRDownloader's DefaultExecutorSupplier (com.mindorks.android:prdownloader, which no registry serves): the threads that downloads run on.
package com.downloader.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A fixed pool of three threads; PRDownloader sizes its pool from the processor count.
 */
public final class DefaultExecutorSupplier {
    public final ExecutorService networkExecutor = Executors.newFixedThreadPool(3);
}
