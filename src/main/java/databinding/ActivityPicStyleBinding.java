/*
 * Finds its views by id once, in the constructor, after which the fields never change; build it
 * once the activity's content view is set.
 */
package databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.baoyan.scanzhaiji.R;

/**
 * Views of the style screen: the picture, its styled copy and the four style buttons.
 */
public class ActivityPicStyleBinding {
    public final ImageView sourceImage;
    public final ImageView resultImage;
    /**
     * Fixed order: index 0 is cartoon, 1 pencil, 2 colour pencil and 3 warm.
     */
    public final View[] styleButtons;

    public ActivityPicStyleBinding(Activity activity) {
        sourceImage = activity.findViewById(R.id.source_image);
        resultImage = activity.findViewById(R.id.result_image);
        styleButtons = new View[]{activity.findViewById(R.id.style_cartoon), activity.findViewById(R.id.style_pencil),
                activity.findViewById(R.id.style_color_pencil), activity.findViewById(R.id.style_warm)};
    }
}
