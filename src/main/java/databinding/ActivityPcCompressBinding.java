/*
 * Looks up four views by id once, in the constructor, so it must be built after the activity's
 * content view holds them. findViewById returns null for an absent id, and the final field keeps
 * that null.
 */
package databinding;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baoyan.scanzhaiji.R;

/**
 * Views of the compress screen.
 */
public class ActivityPcCompressBinding {
    public final ImageView sourceImage;
    public final SeekBar qualityBar;
    public final ImageView resultImage;
    public final TextView sizeText;

    public ActivityPcCompressBinding(Activity activity) {
        sourceImage = activity.findViewById(R.id.source_image);
        qualityBar = activity.findViewById(R.id.quality_bar);
        resultImage = activity.findViewById(R.id.result_image);
        sizeText = activity.findViewById(R.id.size_text);
    }
}
