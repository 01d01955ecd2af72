/*
 * Handles clicks on a WaterMarkActivity, with the constructor's type choosing the action. A type
 * of 0 goes back, 1 requests permissions through PermissionConfig with a ScreenPermissionCallback
 * coded 9, and any other value opens a colour picker seeded with the activity's textColor.
 * Confirming the picker goes through SwitchingCallback code 15, and the cancel button uses the
 * shared ActivityDialogListener.WATERMARK.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.ScreenPermissionCallback;

import app.paint.PixelFiller;
import app.picker.ColorConfirmListener;
import app.picker.ColorPickerDialogBuilder;
import app.picker.PermissionConfig;
import app.renderer.ColorRenderer;
import app.util.SwitchingCallback;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.WaterMarkActivity;

import java.util.Objects;

public final class WaterMarkClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 goes back, 1 requests permission, and every other value
     * opens the picker.
     */
    public final int type;
    public final WaterMarkActivity activity;

    public WaterMarkClickListener(WaterMarkActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WaterMarkActivity closingActivity = this.activity;
                int i = WaterMarkActivity.stateFlag;
                Objects.requireNonNull(closingActivity);
                closingActivity.onBackPressed();
                return;
            case 1:
                final WaterMarkActivity activity = this.activity;
                int i2 = WaterMarkActivity.stateFlag;
                Objects.requireNonNull(activity);
                // Code 9 separates this screen from PictureTextActivity, which passes 8 for the
                // same request.
                PermissionConfig.INSTANCE.request(activity, new ScreenPermissionCallback(activity, 9));
                return;
            default:
                WaterMarkActivity pickerActivity = this.activity;
                int i3 = WaterMarkActivity.stateFlag;
                Objects.requireNonNull(pickerActivity);
                Objects.requireNonNull(view);
                // The 3 matches the value given to ColorConfirmListener below.
                ColorPickerDialogBuilder colorPickerDialogBuilder = new ColorPickerDialogBuilder(view.getContext(), 3);
                colorPickerDialogBuilder.builder.setTitle(pickerActivity.getString(R.string.shuiying_color));
                // textColor is also the field ToolbarToggleListener copies into ImageOptions when
                // it rebuilds the preview.
                int currentColor = pickerActivity.textColor;
                colorPickerDialogBuilder.initialColors[0] = currentColor;
                ColorRenderer renderer = PixelFiller.createRenderer(1);
                colorPickerDialogBuilder.pickerView.setRenderer(renderer);
                colorPickerDialogBuilder.pickerView.setDensity(12);
                // OPTION_2 is the instance reserved for this screen's picker.
                PaletteOption paletteOption = PaletteOption.OPTION_2;
                colorPickerDialogBuilder.pickerView.listeners.add(paletteOption);
                // These buttons read the ok_txt and cancel_txt resources, where the other pickers
                // read differently named resources.
                colorPickerDialogBuilder.builder.setPositiveButton(pickerActivity.getString(R.string.ok_txt), new ColorConfirmListener(colorPickerDialogBuilder, new SwitchingCallback(pickerActivity, 15), 3));
                colorPickerDialogBuilder.builder.setNegativeButton(pickerActivity.getString(R.string.cancel_txt), ActivityDialogListener.WATERMARK);
                colorPickerDialogBuilder.enableEditor = true;
                colorPickerDialogBuilder.enableSlider = false;
                colorPickerDialogBuilder.pickerView.setColorEditTextColor(pickerActivity.getResources().getColor(R.color.editTextColor));
                colorPickerDialogBuilder.build().show();
                return;
        }
    }
}
