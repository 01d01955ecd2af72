/*
 * Scans the external storage root. It resets the shared ScanState lists, start time and latch,
 * then launches a logger task that holds a ScanResultDispatcher, which posts into the two LiveData
 * fields. The top-level entries are then split into three groups, and each group is scanned by its
 * own IO coroutine.
 */
package app.gallery;

import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class LocationScanViewModel extends ViewModel {
    /**
     * Filled through postValue by ScanResultDispatcher, so observers receive the lists on the main
     * thread.
     */
    public final MutableLiveData imageResults = new MutableLiveData();

    public final MutableLiveData videoResults = new MutableLiveData();

    public final void startScan() {
        ScanResultDispatcher resultDispatcher = new ScanResultDispatcher(this);
        // Shared state is reset before any coroutine is launched, so the tasks started below see
        // empty lists and the new latch.
        ScanState.imageList.clear();
        ScanState.videoList.clear();
        ScanState.scanStartTime = System.currentTimeMillis();
        // The count of 3 matches the three batch coroutines launched at the end.
        ScanState.scanLatch = new CountDownLatch(3);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LocationLogger(resultDispatcher, null));
        File[] listFiles = Environment.getExternalStorageDirectory().listFiles();
        // listFiles returns null when the storage root cannot be read. No processor task is
        // started then, so the latch is let go at once and the logger publishes the empty lists.
        if (listFiles == null) {
            for (int i = 0; i < 3; i++) {
                ScanState.scanLatch.countDown();
            }
            return;
        }
        // Logs how many top-level entries were found.
        Log.i("LocationSourceUtils==", "\u6587\u4ef6\u603b\u6570\u91cf===" + listFiles.length);
        // The top-level entries are split into three parts that are scanned in parallel
        ArrayList firstPart = new ArrayList();
        ArrayList secondPart = new ArrayList();
        ArrayList thirdPart = new ArrayList();
        // Integer division puts any remainder in the third part: 10 entries give parts of 3, 3 and
        // 4, and 2 entries give parts of 0, 0 and 2.
        int firstEnd = listFiles.length / 3;
        for (int i = 0; i < firstEnd; i++) {
            firstPart.add(listFiles[i]);
        }
        int secondStart = listFiles.length / 3;
        int secondEnd = (listFiles.length / 3) * 2;
        for (int i = secondStart; i < secondEnd; i++) {
            secondPart.add(listFiles[i]);
        }
        int thirdStart = (listFiles.length / 3) * 2;
        int thirdEnd = listFiles.length;
        for (int i = thirdStart; i < thirdEnd; i++) {
            thirdPart.add(listFiles[i]);
        }
        // Each part is launched even when it is empty, so three batch tasks start whenever the
        // root is readable.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FirstScanBatch(firstPart, null));
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SecondScanBatch(secondPart, null));
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ThirdScanBatch(thirdPart, null));
    }
}
