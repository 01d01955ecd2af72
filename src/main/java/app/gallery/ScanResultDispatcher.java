/*
 * Posts finished scan lists into the image and video LiveData of a LocationScanViewModel.
 */
package app.gallery;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultDispatcher {
    public final LocationScanViewModel viewModel;

    /**
     * postValue may be called from a background thread, and observers get each list later on the
     * main thread. Both lists must be non-null.
     */
    public final void dispatchResults(ArrayList imgList, ArrayList videoList) {
        Intrinsics.checkNotNullParameter(imgList, "imgList");
        Intrinsics.checkNotNullParameter(videoList, "videoList");
        viewModel.imageResults.postValue(imgList);
        viewModel.videoResults.postValue(videoList);
    }

    public ScanResultDispatcher(LocationScanViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
