/*
 * Builds a three-column RecyclerView in code whose adapter shows a list this fragment owns. The
 * list is refilled whenever the activity-scoped LocationScanViewModel publishes video results. It
 * drops one entry when a started screen returns OK with a position.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import app.imageselect.ImageSelectAdapter;

/**
 * The video tab: the scanned videos in a three-column grid; a tap opens a video's details, and a
 * video deleted there leaves the grid.
 */
public final class VideoFragment extends ScanFragment {
    public final ArrayList items = new ArrayList();
    public ImageSelectAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        items.clear();
        adapter = new ImageSelectAdapter(items, requireActivity());
        recyclerView.setAdapter(adapter);
        // Getting the view model through the activity shares one instance with everything else in
        // that activity that asks for it.
        LocationScanViewModel viewModel = new ViewModelProvider(requireActivity()).get(LocationScanViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so a
        // recreated view does not leave an old observer behind.
        viewModel.videoResults.observe(getViewLifecycleOwner(), videos -> {
            items.clear();
            items.addAll((Collection) videos);
            adapter.notifyDataSetChanged();
        });
        return recyclerView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // remove(int) removes by index, here the returned position, so the list must still be
            // in the order it had when the other screen was opened.
            items.remove(data.getIntExtra("position", 0));
            adapter.notifyDataSetChanged();
        }
    }
}
