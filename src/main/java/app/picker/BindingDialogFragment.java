/*
 * Base for dialog fragments built from a view binding. Subclasses supply inflate, onCreateView
 * keeps the result in binding and returns its root, and onStart then places the dialog window and
 * sizes it from the screen metrics.
 */
package app.picker;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog fragment shown through its view binding, at the given gravity and with a width (and,
 * when above 0, a height) given as shares of the screen's.
 */
public abstract class BindingDialogFragment<T extends ViewBinding> extends DialogFragment {
    public final int gravity;
    public final float widthRatio;
    public final float heightRatio;
    public T binding;

    protected BindingDialogFragment(int gravity, float widthRatio, float heightRatio) {
        this.gravity = gravity;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }

    protected abstract T inflate(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is null until this runs.
        binding = inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        window.setGravity(gravity);
        // For example, widthRatio 0.8 on a 1080-pixel-wide screen gives 864 pixels. A heightRatio
        // of 0 or less lets the window wrap its content.
        window.setLayout((int) (metrics.widthPixels * widthRatio),
                heightRatio > 0 ? (int) (metrics.heightPixels * heightRatio) : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
