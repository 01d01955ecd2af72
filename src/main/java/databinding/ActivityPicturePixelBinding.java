/*
 * Finds the image view and seek bar by id once, in its constructor, so build it after
 * setContentView; an absent id leaves null.
 */
package databinding;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.baoyan.scanzhaiji.R;

/**
 * Views of the pixel screen.
 */
public class ActivityPicturePixelBinding {
    public final ImageView imageView;
    public final SeekBar seekBar;

    public ActivityPicturePixelBinding(Activity activity) {
        imageView = activity.findViewById(R.id.image_view);
        seekBar = activity.findViewById(R.id.seek_bar);
    }
}
