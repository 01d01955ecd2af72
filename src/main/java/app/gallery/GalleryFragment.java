/*
 * Fragment that shows scanned images in a three-column grid and lets the user select, delete or
 * save them. It fills its item list from the activity-scoped LocationScanViewModel through
 * ListObserver. Button clicks go through FragmentClickListener to selectAll or saveSelected.
 * Saving starts a coroutine and one Glide load per selected file. Each load counts down loadLatch
 * through ImageLoadTarget so the waiting side knows when every image has been handled.
 */
package app.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;
import com.ralrobex.scanlibrary.img.ImgDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import app.databinding.FragmentScanImageSourceBinding;
import app.dialog.LoadingDialog;
import app.imageselect.ImageSelectAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GalleryFragment extends ScanFragment {
    public static GalleryFragment instance;
    public static final LocalMediaScanner companion = new LocalMediaScanner(null, 1);
    /**
     * Shared by reference with ImageSelectAdapter. ListObserver appends to it, SelectedFileDeleter
     * and onActivityResult remove from it, and changes become visible only after
     * notifyDataSetChanged.
     */
    public final ArrayList items = new ArrayList();
    public FragmentScanImageSourceBinding binding;
    public ImageSelectAdapter adapter;
    /**
     * FragmentClickListener treats null or empty as nothing selected. After selectAll it is the
     * adapter's own selected list, so later changes in the adapter show through here.
     */
    public ArrayList selectedList;
    /**
     * Sized to the number of selected items just before a save. Each ImageLoadTarget with id 0
     * counts it down, and LatchAwaiter blocks on it.
     */
    public CountDownLatch loadLatch;
    public LoadingDialog loadingDialog;

    /**
     * Sets every item's flag, makes the selection every item or none, and redraws. With no items
     * nothing happens, not even a redraw.
     */
    public final void selectAll(boolean select) {
        if (items.size() <= 0) {
            return;
        }
        for (DirectoryInfo it : (ArrayList<DirectoryInfo>) items) {
            it.selected = select;
        }
        // Without an adapter, only the item flags change; the selection list, count label and grid
        // are left as they were.
        if (adapter != null) {
            adapter.selected.clear();
            if (select) {
                adapter.selected.addAll(items);
            }
            selectedList = adapter.selected;
            // With 5 items, selecting all shows "(5/5)" and deselecting all shows "(0/5)".
            binding.countText.setText("(" + selectedList.size() + "/" + items.size() + ")");
            adapter.notifyDataSetChanged();
        }
    }

    public final void saveSelected(boolean delete) {
        // The delete path launches its coroutine on the main dispatcher and returns at once. No
        // latch or image loads are involved.
        if (delete) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2) new DeleteRecordsContinuation(this, null));
            return;
        }
        ArrayList selected = selectedList;
        Intrinsics.checkNotNull(selected);
        // The latch is created before the coroutine and before any load starts. ImageLoadTarget
        // requires it to be non-null when its callbacks fire. For 3 selected items, the count
        // starts at 3 and each finished load lowers it by one.
        loadLatch = new CountDownLatch(selected.size());
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2) new SaveRecordsContinuation(this, null));
        Iterator it = ((ArrayList) Objects.requireNonNull(this.selectedList)).iterator();
        while (it.hasNext()) {
            DirectoryInfo info = (DirectoryInfo) it.next();
            // Each path is loaded as a bitmap into its own target with id 0. The save and
            // countdown then happen in ImageLoadTarget.handleBitmap.
            Glide.with(this).asBitmap().load(info.path).into(new ImageLoadTarget(this, 0));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached. The fragment framework attaches the returned
        // root view itself.
        FragmentScanImageSourceBinding scanImageSourceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_image_source, null, false, null);
        this.binding = scanImageSourceBinding;
        Intrinsics.checkNotNull(scanImageSourceBinding);
        View view = scanImageSourceBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity(), R.style.dialog);
        // The dialog stays up until ListObserver receives its first result, whether that result is
        // empty or not.
        loadingDialog.show();
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        // Taken from the activity's ViewModelProvider, so scan results outlive this fragment's
        // view.
        LocationScanViewModel locationScanViewModel = (LocationScanViewModel) viewModelProvider.get(LocationScanViewModel.class);
        FragmentScanImageSourceBinding scanImageSourceBinding = this.binding;
        if (scanImageSourceBinding != null) {
            // Cleared first because the observer appends, and LiveData hands its latest value to a
            // new observer. Without the clear, a recreated view would show duplicates.
            items.clear();
            scanImageSourceBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
            ArrayList itemList = items;
            ImageSelectAdapter adapter = this.adapter = new ImageSelectAdapter(itemList, requireActivity());
            scanImageSourceBinding.recyclerView.setAdapter(adapter);
            // Observed for this view's lifetime, so a recreated view does not leave an earlier
            // observer appending too.
            locationScanViewModel.imageResults.observe(getViewLifecycleOwner(), new ListObserver(this, scanImageSourceBinding));
            ImageSelectAdapter imageSelectAdapter = this.adapter;
            if (imageSelectAdapter != null) {
                imageSelectAdapter.listener = new FragmentBinding(this, scanImageSourceBinding);
            }
            scanImageSourceBinding.deleteButton.setOnClickListener(new FragmentClickListener(this, 0));
            scanImageSourceBinding.saveButton.setOnClickListener(new FragmentClickListener(this, 1));
            scanImageSourceBinding.selectAllButton.setOnClickListener(new FragmentClickListener(this, 2));
            scanImageSourceBinding.deselectAllButton.setOnClickListener(new FragmentClickListener(this, 3));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled result or a missing intent leaves the list
        // untouched.
        if (resultCode != -1 || data == null) {
            return;
        }
        ImgDetailsActivity.deletedPictures.clear();
        // A missing extra defaults to 0, which removes the first item. A position outside the list
        // throws IndexOutOfBoundsException.
        int position = data.getIntExtra("position", 0);
        items.remove(position);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
