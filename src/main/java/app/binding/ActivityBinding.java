/*
 * Holds the watermark screen's text input, its layout, the preview and three sliders as plain
 * mutable fields. Nothing here finds or inflates views, so whoever fills the fields must assign
 * them before any reader uses them.
 */
package app.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Views of the watermark screen under the names its spacing toggle reads; the screen puts the
 * same views under databinding.ActivityBinding's names.
 */
public class ActivityBinding {
    public AppCompatEditText markInput;
    public TextInputLayout markInputLayout;
    public ImageView preview;
    public MaterialButtonToggleGroup spacingGroup;
    public DiscreteSeekBar sizeBar;
    public DiscreteSeekBar rotationBar;
    public DiscreteSeekBar alphaBar;
}
