/*
 * Holds a gallery fragment together with its inflated layout binding. GalleryFragment hands one to
 * ImageSelectAdapter as its listener.
 */
package app.gallery;

import app.databinding.FragmentScanImageSourceBinding;

public final class FragmentBinding {
    public final GalleryFragment fragment;
    public final FragmentScanImageSourceBinding binding;

    public FragmentBinding(GalleryFragment fragment, FragmentScanImageSourceBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
