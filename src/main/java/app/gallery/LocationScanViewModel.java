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
    public final MutableLiveData imageResults = new MutableLiveData();

    public final MutableLiveData videoResults = new MutableLiveData();

    public final void startScan() {
        ScanResultDispatcher resultDispatcher = new ScanResultDispatcher(this);
        // The shared lists are cleared before any task starts, so each scan begins empty.
        ScanState.imageList.clear();
        ScanState.videoList.clear();
        ScanState.scanStartTime = System.currentTimeMillis();
        // The count of 3 matches the three processor tasks launched at the end of this method.
        ScanState.scanLatch = new CountDownLatch(3);
        // This task is launched before storage is listed, so it runs even when the listing fails.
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
        Log.i("LocationSourceUtils==", "\u6587\u4ef6\u603b\u6570\u91cf===" + listFiles.length);
        // The top-level entries are split into three parts that are scanned in parallel
        ArrayList list2 = new ArrayList();
        ArrayList list3 = new ArrayList();
        ArrayList list4 = new ArrayList();
        // With 10 entries, the parts take indexes 0–2, 3–5 and 6–9. The last part absorbs the
        // remainder, so every entry is scanned exactly once. With fewer than 3 entries, only the
        // third part is non-empty.
        int length = listFiles.length / 3;
        for (int i = 0; i < length; i++) {
            list2.add(listFiles[i]);
        }
        int length2 = listFiles.length / 3;
        int length3 = (listFiles.length / 3) * 2;
        for (int i2 = length2; i2 < length3; i2++) {
            list3.add(listFiles[i2]);
        }
        int length4 = (listFiles.length / 3) * 2;
        int length5 = listFiles.length;
        for (int i3 = length4; i3 < length5; i3++) {
            list4.add(listFiles[i3]);
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FirstScanBatch(list2, null));
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SecondScanBatch(list3, null));
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ThirdScanBatch(list4, null));
    }
}
