/*
 * Plain holder with no constructor or lookup, so its fields start null. The code that creates it
 * must assign every view, including the inherited rotationBar and alphaBar, before the save task
 * or colour callback runs.
 */
package databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Views of the watermark screen (activity layout) that its save task and colour callback read;
 * rotationBar and alphaBar are inherited from app.binding.ActivityBinding, which names the views
 * as the spacing toggle reads them.
 */
public class ActivityBinding extends app.binding.ActivityBinding {
    public ImageView previewImage;
    public CardView colorCard;
    public TextInputEditText textInput;
    public TextInputLayout textInputLayout;
    public MaterialButtonToggleGroup lineGroup;
    public DiscreteSeekBar textSizeBar;
}
