// Stand-in for PRDownloader's DownloadRequestQueue (com.mindorks.android:prdownloader, which no registry serves): the downloads under way, by id.
package m5;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 {
    private static final b_2 QUEUE = new b_2();

    public final Map<Integer, n5.b_2> h = new ConcurrentHashMap<>();
    public final AtomicInteger u = new AtomicInteger();

    public static b_2 l() {
        return QUEUE;
    }
}
