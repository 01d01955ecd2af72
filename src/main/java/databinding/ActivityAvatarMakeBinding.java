// The data binding that the data-binding compiler generates for res/layout/activity_avatar_make.xml.
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the layout's views as final fields; an instance exists only through a concrete subclass
 * such as ActivityAvatarMakeBindingImpl, which finds the views by id and passes them up.
 */
public abstract class ActivityAvatarMakeBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, so the subclass passes 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final Button albumButton;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final Button downloadButton;

    @NonNull
    public final Button fileButton;

    @NonNull
    public final RecyclerView grid;

    @NonNull
    public final LinearLayout panel;

    /**
     * A FrameLayout with id root_view inside the layout, not the binding's root, which is the
     * LinearLayout in slot 0 of the Impl.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Views arrive in alphabetical order of field name, not slot order; each must be passed at its
     * matching position, since the four Buttons could be swapped without any type error.
     */
    public ActivityAvatarMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button albumButton, ImageView avatarView, Button downloadButton, Button fileButton,
                                     RecyclerView grid, LinearLayout panel, FrameLayout rootView, Button saveButton,
                                     Toolbar toolbar) {
        // The base keeps the root view and local field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumButton = albumButton;
        this.avatarView = avatarView;
        this.downloadButton = downloadButton;
        this.fileButton = fileButton;
        this.grid = grid;
        this.panel = panel;
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }
}
