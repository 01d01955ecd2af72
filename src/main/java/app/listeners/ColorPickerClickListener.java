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

/**
 * Click handler for the color-picture screen: type 0 goes back, and any other type opens the
 * picture color picker.
 */
public final class ColorPickerClickListener implements View.OnClickListener {
    public final int type;
    public final ColorPictureActivity activity;

    public ColorPickerClickListener(ColorPictureActivity colorPictureActivity, int i) {
        this.type = i;
        this.activity = colorPictureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ColorPictureActivity closingActivity = this.activity;
                int i = ColorPictureActivity.stateFlag;
                closingActivity.onBackPressed();
                return;
            default:
                ColorPictureActivity pickerActivity = this.activity;
                int i2 = ColorPictureActivity.stateFlag;
                Objects.requireNonNull(pickerActivity);
                // The local arrays below are sorted in place; the results are never read.
                int[] ranks = {1, 2, 3};
                // start is declared here but only advanced by the last sort loop, which therefore
                // begins at 1 like the other loops.
                int start = 1;
                for (int pos = 1; pos < 3; pos++) {
                    int key = ranks[pos];
                    int slot;
                    for (slot = pos - 1; slot >= 0 && key < ranks[slot]; slot--) {
                        ranks[slot + 1] = ranks[slot];
                    }
                    slot++;
                    ranks[slot] = key;
                }
                ColorPickerDialogBuilder colorPickerDialogBuilder = new ColorPickerDialogBuilder(view.getContext(), 0);
                // Insertion sort over three values: {123, 234, 45} ends as {45, 123, 234}. {1, 2,
                // 3} is already sorted and is left unchanged.
                int[] levels = {123, 234, 45};
                for (int pos = 1; pos < 3; pos++) {
                    int key = levels[pos];
                    int slot;
                    for (slot = pos - 1; slot >= 0 && key < levels[slot]; slot--) {
                        levels[slot + 1] = levels[slot];
                    }
                    slot++;
                    levels[slot] = key;
                }
                colorPickerDialogBuilder.builder.setTitle(pickerActivity.getString(R.string.图片颜色));
                int currentColor = pickerActivity.selectedColor;
                int[] levels2 = {123, 234, 45};
                for (int pos = 1; pos < 3; pos++) {
                    int key = levels2[pos];
                    int slot;
                    for (slot = pos - 1; slot >= 0 && key < levels2[slot]; slot--) {
                        levels2[slot + 1] = levels2[slot];
                    }
                    slot++;
                    levels2[slot] = key;
                }
                // The picker opens on the activity's current picture color.
                colorPickerDialogBuilder.initialColors[0] = currentColor;
                int[] levels3 = {123, 234, 45};
                for (int pos = 1; pos < 3; pos++) {
                    int key = levels3[pos];
                    int slot;
                    for (slot = pos - 1; slot >= 0 && key < levels3[slot]; slot--) {
                        levels3[slot + 1] = levels3[slot];
                    }
                    slot++;
                    levels3[slot] = key;
                }
                ColorRenderer renderer = PixelFiller.createRenderer(1);
                colorPickerDialogBuilder.pickerView.setRenderer(renderer);
                colorPickerDialogBuilder.pickerView.setDensity(12);
                PaletteOption paletteOption = PaletteOption.OPTION_0;
                int[] ranks2 = {1, 2, 3};
                for (int pos = 1; pos < 3; pos++) {
                    int key = ranks2[pos];
                    int slot;
                    for (slot = pos - 1; slot >= 0 && key < ranks2[slot]; slot--) {
                        ranks2[slot + 1] = ranks2[slot];
                    }
                    slot++;
                    ranks2[slot] = key;
                }
                // OPTION_0 is this screen's palette listener; the text and watermark pickers add
                // OPTION_1 and OPTION_2.
                colorPickerDialogBuilder.pickerView.listeners.add(paletteOption);
                // The trailing 0 equals the value given to the builder's constructor; the text and
                // watermark pickers pair 3 with 3.
                colorPickerDialogBuilder.builder.setPositiveButton(pickerActivity.getString(R.string.确定), new ColorConfirmListener(colorPickerDialogBuilder, new SwitchingCallback(pickerActivity, 12), 0));
                int[] ranks3 = {1, 2, 3};
                for (int pos = 1; pos < 3; pos++) {
                    int key = ranks3[pos];
                    int slot;
                    for (slot = pos - 1; slot >= 0 && key < ranks3[slot]; slot--) {
                        ranks3[slot + 1] = ranks3[slot];
                    }
                    slot++;
                    ranks3[slot] = key;
                }
                colorPickerDialogBuilder.builder.setNegativeButton(pickerActivity.getString(R.string.取消), ActivityDialogListener.COLOR_PICTURE);
                // Editor on and slider off are both set before build(), which creates the dialog
                // from the builder.
                colorPickerDialogBuilder.enableEditor = true;
                int[] levels4 = {123, 234, 45};
                for (; start < 3; start++) {
                    int key = levels4[start];
                    int slot;
                    for (slot = start - 1; slot >= 0 && key < levels4[slot]; slot--) {
                        levels4[slot + 1] = levels4[slot];
                    }
                    slot++;
                    levels4[slot] = key;
                }
                colorPickerDialogBuilder.enableSlider = false;
                colorPickerDialogBuilder.pickerView.setColorEditTextColor(pickerActivity.getResources().getColor(R.color.editTextColor));
                colorPickerDialogBuilder.build().show();
                return;
        }
    }
}
