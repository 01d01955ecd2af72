/*
 * Static state shared by all scan tasks: the completion latch, the two result lists, a scanner
 * with media type 0, and the scan start time.
 */
package app.gallery;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public abstract class ScanState {
    /**
     * Stays null until startScan assigns a new latch with a count of 3.
     */
    public static CountDownLatch scanLatch;

    public static final LocalMediaScanner scanner = new LocalMediaScanner(null, 0);

    public static final ArrayList imageList = new ArrayList();

    public static final ArrayList videoList = new ArrayList();

    public static long scanStartTime = System.currentTimeMillis();
}
