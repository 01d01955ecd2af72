/*
 * Looks up the image, the text field with its layout, the size bar and the colour card by id once,
 * in the constructor, and they stay fixed after that. It must be built after the activity's
 * content view is set, since findViewById returns null for an absent id.
 */
package databinding;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;

import com.baoyan.scanzhaiji.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the text picture screen.
 */
public class ActivityPictureTextBinding {
    public final ImageView imageView;
    public final TextInputLayout textLayout;
    public final TextInputEditText textInput;
    public final SeekBar sizeBar;
    public final CardView colorCard;

    public ActivityPictureTextBinding(Activity activity) {
        imageView = activity.findViewById(R.id.image_view);
        textLayout = activity.findViewById(R.id.text_layout);
        textInput = activity.findViewById(R.id.text_input);
        sizeBar = activity.findViewById(R.id.size_bar);
        colorCard = activity.findViewById(R.id.color_card);
    }
}
