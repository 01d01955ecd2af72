/*
 * Has no constructor or lookup, so imageView is null until set.
 */
package databinding;

import android.widget.ImageView;

/**
 * Views of the sketch screen that its save task reads.
 */
public class ActivityPictureSketchBinding {
    public ImageView imageView;
}
