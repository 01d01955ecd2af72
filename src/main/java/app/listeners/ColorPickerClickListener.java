/*
 * Handles clicks on a ColorPictureActivity, with the constructor's type choosing the action. A
 * type of 0 goes back through onBackPressed, and any other value opens a colour-picker dialog
 * seeded with the activity's selectedColor. The dialog's confirm button is wired to a
 * ColorConfirmListener that wraps the builder and a SwitchingCallback built with code 12 for this
 * activity.
 */
package app.listeners;

import android.view.View;

import app.paint.PixelFiller;
import app.picker.ColorConfirmListener;
import app.picker.ColorPickerDialogBuilder;
import app.renderer.ColorRenderer;
import app.util.SwitchingCallback;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.ColorPictureActivity;

import java.util.Objects;

public final class ColorPickerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 closes the screen, and every other value opens the picker.
     */
    public final int type;
    public final ColorPictureActivity activity;

    public ColorPickerClickListener(ColorPictureActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ColorPictureActivity closingActivity = this.activity;
                closingActivity.onBackPressed();
                return;
            default:
                ColorPictureActivity pickerActivity = this.activity;
                Objects.requireNonNull(pickerActivity);
                // The view's context is used, so the dialog belongs to the window holding the
                // clicked view. The second argument 0 is the same value passed to
                // ColorConfirmListener below; the text and watermark screens use 3 for both.
                ColorPickerDialogBuilder colorPickerDialogBuilder = new ColorPickerDialogBuilder(view.getContext(), 0);
                colorPickerDialogBuilder.builder.setTitle(pickerActivity.getString(R.string.图片颜色));
                int currentColor = pickerActivity.selectedColor;
                // Only slot 0 of initialColors is set, so the picker opens on the activity's
                // current selectedColor.
                colorPickerDialogBuilder.initialColors[0] = currentColor;
                ColorRenderer renderer = PixelFiller.createRenderer(1);
                colorPickerDialogBuilder.pickerView.setRenderer(renderer);
                colorPickerDialogBuilder.pickerView.setDensity(12);
                PaletteOption paletteOption = PaletteOption.OPTION_0;
                // Each screen adds its own shared PaletteOption: 0 here, 1 for the text background
                // and 2 for the watermark colour.
                colorPickerDialogBuilder.pickerView.listeners.add(paletteOption);
                colorPickerDialogBuilder.builder.setPositiveButton(pickerActivity.getString(R.string.确定), new ColorConfirmListener(colorPickerDialogBuilder, new SwitchingCallback(pickerActivity, 12), 0));
                colorPickerDialogBuilder.builder.setNegativeButton(pickerActivity.getString(R.string.取消), ActivityDialogListener.COLOR_PICTURE);
                colorPickerDialogBuilder.enableEditor = true;
                colorPickerDialogBuilder.enableSlider = false;
                colorPickerDialogBuilder.pickerView.setColorEditTextColor(pickerActivity.getResources().getColor(R.color.editTextColor));
                colorPickerDialogBuilder.build().show();
                return;
        }
    }
}
