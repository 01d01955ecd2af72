// Stand-in for PRDownloader's Core (com.mindorks.android:prdownloader, which no registry serves): holds the executor supplier.
package com.downloader.core;

public final class Core {
    private static final Core CORE = new Core();

    public final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    public static Core getInstance() {
        return CORE;
    }
}
