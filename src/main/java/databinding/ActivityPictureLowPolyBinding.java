/*
 * One public ImageView field, null until the owner assigns it.
 */
package databinding;

import android.widget.ImageView;

/**
 * Views of the low-poly screen that its save task reads.
 */
public class ActivityPictureLowPolyBinding {
    public ImageView imageView;
}
