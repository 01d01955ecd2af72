/*
 * Reacts to a MaterialButtonToggleGroup selection on one of three screens, chosen by the
 * constructor's type. A type of 0 rebuilds the watermark preview, 1 switches the LED screen's
 * layout, and any other value switches the QR-code screen's layout and logo. For type 0, the text
 * from the input is suffixed with zero, one or two newlines according to the spacing group. It is
 * then packed with colour, size, rotation and alpha into an ImageOptions stored on the activity
 * and drawn on the preview by a WaterMarkTask. In the other branches, buttons b1 and b2 set
 * opposite gravity and panel visibility.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.base.BaseToolActivity;
import app.binding.ActivityBinding;
import app.options.ImageOptions;
import app.transition.GravityOption;
import app.transition.ViewAnimator;
import app.util.WaterMarkTask;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.WaterMarkActivity;
import com.ralrobex.smalltoolslibrary.LedActivity;
import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Objects;

public final class ToolbarToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    /**
     * Stored as Object. Each branch casts it, so type must match the activity's class or a
     * ClassCastException is thrown.
     */
    public final Object activity;
    public final int type;

    public ToolbarToggleListener(BaseToolActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // app.toggle.ToggleGroupListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        switch (this.type) {
            case 0:
                // This branch ignores checkedId and isChecked, so any check or uncheck event in
                // the group rebuilds the preview.
                WaterMarkActivity waterMarkActivity = (WaterMarkActivity) this.activity;
                int i = WaterMarkActivity.stateFlag;
                Objects.requireNonNull(waterMarkActivity);
                ActivityBinding viewBinding = waterMarkActivity.binding;
                Objects.requireNonNull(viewBinding);
                AppCompatEditText editText = viewBinding.markInput;
                // If editText is null, String.valueOf returns the four-letter text "null". That is
                // not empty, so the else branch runs.
                if (TextUtils.isEmpty(String.valueOf(editText == null ? null : editText.getText()))) {
                    ActivityBinding viewBinding2 = waterMarkActivity.binding;
                    Objects.requireNonNull(viewBinding2);
                    viewBinding2.markInputLayout.setError(waterMarkActivity.getString(R.string.please_input_shuiying));
                    ActivityBinding viewBinding3 = waterMarkActivity.binding;
                    Objects.requireNonNull(viewBinding3);
                    TextInputLayout textInputLayout = viewBinding3.markInputLayout;
                    if (textInputLayout != null) {
                        textInputLayout.setErrorEnabled(true);
                    }
                    ActivityBinding viewBinding4 = waterMarkActivity.binding;
                    Objects.requireNonNull(viewBinding4);
                    ImageView imageView = viewBinding4.preview;
                    if (imageView != null) {
                        // On empty input, the preview falls back to the unmarked sourceBitmap, so
                        // an earlier watermark does not stay on screen.
                        imageView.setImageBitmap(waterMarkActivity.sourceBitmap);
                    }
                } else {
                    ActivityBinding viewBinding2 = waterMarkActivity.binding;
                    Objects.requireNonNull(viewBinding2);
                    // The spacing buttons add line breaks after the text: b1 adds none, b2 adds
                    // one and b3 adds two. For example, "abc" with b2 becomes "abc\n". If none of
                    // these is checked, watermarkText keeps its previous value.
                    if (viewBinding2.spacingGroup.getCheckedButtonId() == R.id.b1) {
                        ActivityBinding viewBinding3 = waterMarkActivity.binding;
                        Objects.requireNonNull(viewBinding3);
                        waterMarkActivity.watermarkText = String.valueOf(viewBinding3.markInput.getText());
                    } else {
                        ActivityBinding viewBinding4 = waterMarkActivity.binding;
                        Objects.requireNonNull(viewBinding4);
                        if (viewBinding4.spacingGroup.getCheckedButtonId() == R.id.b2) {
                            ActivityBinding viewBinding5 = waterMarkActivity.binding;
                            Objects.requireNonNull(viewBinding5);
                            AppCompatEditText editText2 = viewBinding5.markInput;
                            waterMarkActivity.watermarkText = ((Object) (editText2 == null ? null : editText2.getText())) + "\n";
                        } else {
                            ActivityBinding viewBinding6 = waterMarkActivity.binding;
                            Objects.requireNonNull(viewBinding6);
                            if (viewBinding6.spacingGroup.getCheckedButtonId() == R.id.b3) {
                                ActivityBinding viewBinding7 = waterMarkActivity.binding;
                                Objects.requireNonNull(viewBinding7);
                                AppCompatEditText editText3 = viewBinding7.markInput;
                                waterMarkActivity.watermarkText = ((Object) (editText3 == null ? null : editText3.getText())) + "\n\n";
                            }
                        }
                    }
                    // The options are rebuilt from the current bars on every event and then
                    // replace watermarkOptions. The activity therefore holds the settings last
                    // used for the preview.
                    ImageOptions waterMarkOptions = new ImageOptions(waterMarkActivity.watermarkText);
                    waterMarkOptions.textColor = waterMarkActivity.textColor;
                    ActivityBinding viewBinding8 = waterMarkActivity.binding;
                    Objects.requireNonNull(viewBinding8);
                    waterMarkOptions.textSize = viewBinding8.sizeBar.getProgress();
                    ActivityBinding viewBinding9 = waterMarkActivity.binding;
                    Objects.requireNonNull(viewBinding9);
                    waterMarkOptions.position.rotation = viewBinding9.rotationBar.getProgress();
                    ActivityBinding viewBinding10 = waterMarkActivity.binding;
                    Objects.requireNonNull(viewBinding10);
                    waterMarkOptions.textAlpha = viewBinding10.alphaBar.getProgress();
                    waterMarkActivity.watermarkOptions = waterMarkOptions;
                    Bitmap bitmap = waterMarkActivity.sourceBitmap;
                    // Fresh empty lists on each event, so nothing from an earlier preview is
                    // handed to the new task.
                    ArrayList arrayList = new ArrayList<>();
                    ArrayList<Bitmap> arrayList2 = new ArrayList<>();
                    WaterMarkTask task = new WaterMarkTask(waterMarkActivity, bitmap, arrayList2, waterMarkActivity.watermarkOptions, arrayList, true);
                    ActivityBinding viewBinding11 = waterMarkActivity.binding;
                    Objects.requireNonNull(viewBinding11);
                    task.applyTo(viewBinding11.preview);
                }
                return;
            case 1:
                LedActivity ledActivity = (LedActivity) this.activity;
                int i2 = LedActivity.DEFAULT_FLAG;
                Objects.requireNonNull(ledActivity);
                // Each test also requires isChecked, so the uncheck event fired for the previously
                // selected button changes nothing.
                if (checkedId == R.id.b1 && isChecked) {
                    // b1 and b2 pass opposite GravityOption values and set opposite visibility on
                    // the settings panel, so switching buttons flips the layout.
                    ViewAnimator.animate(ledActivity.binding.container, new GravityOption(8388613));
                    ledActivity.binding.settingsPanel.setVisibility(8);
                }
                if (checkedId == R.id.b2 && isChecked) {
                    ViewAnimator.animate(ledActivity.binding.container, new GravityOption(8388611));
                    ledActivity.binding.settingsPanel.setVisibility(0);
                    return;
                }
                return;
            default:
                QRCodeActivity qrCodeActivity = (QRCodeActivity) this.activity;
                int i3 = QRCodeActivity.DEFAULT_MODE;
                Objects.requireNonNull(qrCodeActivity);
                // Same pattern as the LED branch, except that the logo panel takes the place of
                // the settings panel.
                if (checkedId == R.id.b1 && isChecked) {
                    ViewAnimator.animate(qrCodeActivity.binding.container, new GravityOption(8388613));
                    qrCodeActivity.binding.logoPanel.setVisibility(8);
                    // b1 clears currentLogo and b2 restores it from logoBitmap, so currentLogo
                    // follows the chosen button. If logoBitmap is null, b2 leaves currentLogo
                    // null.
                    qrCodeActivity.currentLogo = null;
                }
                if (checkedId == R.id.b2 && isChecked) {
                    ViewAnimator.animate(qrCodeActivity.binding.container, new GravityOption(8388611));
                    qrCodeActivity.binding.logoPanel.setVisibility(0);
                    qrCodeActivity.currentLogo = qrCodeActivity.logoBitmap;
                    return;
                }
                return;
        }
    }
}
