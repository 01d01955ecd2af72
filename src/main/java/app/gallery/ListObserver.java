/*
 * LiveData observer that feeds scan results into GalleryFragment. Each emission first dismisses
 * the loading dialog. A non-empty list is then appended to the fragment's items, the empty view is
 * hidden, the grid is redrawn and the count label is reset.
 */
package app.gallery;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;

import app.databinding.FragmentScanImageSourceBinding;

public final class ListObserver<T> implements Observer<T> {
    public final GalleryFragment fragment;
    public final FragmentScanImageSourceBinding binding;

    public ListObserver(GalleryFragment fragment, FragmentScanImageSourceBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onChanged(T t) {
        // The emitted value must be an ArrayList, or the cast throws ClassCastException.
        Collection collection = (ArrayList) t;
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        // An empty result only dismisses the dialog. The items, empty view and count label stay as
        // they were.
        if (!collection.isEmpty()) {
            fragment.items.addAll(collection);
            if (fragment.items.size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
            // Always shows zero selected against the new total. For example, 4 items already
            // present plus 2 new ones shows "(0/6)".
            binding.countText.setText("(" + "0" + "/" + fragment.items.size() + ')');
        }
    }
}
