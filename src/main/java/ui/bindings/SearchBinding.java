/*
 * Holds direct references to a screen's views, a RecyclerView, an EditText, an ImageView and a
 * KeyboardView, under a ConstraintLayout root. It implements the plain ViewBinding interface, so
 * unlike the data-binding classes here it has no dirty flags or rebind pass; its constructor only
 * stores references, and getRoot hands back the root.
 */
package ui.bindings;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final KeyboardView keyboardView;

    /**
     * No lookup by id happens here, so the caller must already have found each view in the
     * inflated layout; only the first five arguments are kept.
     */
    public SearchBinding(@NonNull ConstraintLayout rootView,
                         @NonNull RecyclerView recyclerView,
                         @NonNull EditText searchInput,
                         @NonNull ImageView clearIcon,
                         @NonNull KeyboardView keyboardView,
                         @NonNull FrameLayout searchLayout,
                         @NonNull RelativeLayout backBtnLayout,
                         @NonNull TextView backMainMenuText) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.keyboardView = keyboardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout given as rootView, the view a caller attaches to a window
        // or parent.
        return root;
    }
}
