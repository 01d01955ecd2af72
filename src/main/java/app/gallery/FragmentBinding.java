package app.gallery;

import app.databinding.ScanImageSourceBinding;

/**
 * Holds the fragment and its view binding for the adapter's listener.
 */
public final class FragmentBinding {
    public final GalleryFragment fragment;
    public final ScanImageSourceBinding binding;

    public FragmentBinding(GalleryFragment fragment, ScanImageSourceBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
