// The data binding that the data-binding compiler generates for res/layout/activity_picshow_layout.xml.
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two image views as final fields for a subclass to fill.
 */
public abstract class ActivityPicshowLayoutBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, so the subclass passes 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * ProtocolDialog reads it before it binds. This layout binds no expressions, so no flag is set.
     */
    public static final int FLAGS = 0;

    /**
     * Comes from slot 2 of the Impl's bindings, R.id.new_image, although it is declared first.
     */
    @NonNull
    public final ImageView newImage;

    /**
     * Comes from slot 1, R.id.old_image.
     */
    @NonNull
    public final ImageView oldImage;

    /**
     * The view parameters must keep the order the subclass passes them in: newImage, then oldImage.
     */
    public ActivityPicshowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView newImage, ImageView oldImage) {
        // The base keeps the root and field count; the images are then stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.newImage = newImage;
        this.oldImage = oldImage;
    }
}
