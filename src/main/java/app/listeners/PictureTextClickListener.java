/*
 * Handles clicks on a PictureTextActivity, with the constructor's type choosing the action. A type
 * of 0 goes back, 1 requests permissions through PermissionConfig with a ScreenPermissionCallback
 * coded 8, 2 validates the input and starts a PictureProcessTask, and any other value opens a
 * background-colour picker. The processing branch reads the activity's binding, selectedImage,
 * handler, sourceFile and backgroundColor, so those must be ready before that click.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ScreenPermissionCallback;

import app.holder.DialogHolder;
import app.paint.PixelFiller;
import app.picker.ColorConfirmListener;
import app.picker.ColorPickerDialogBuilder;
import app.picker.PermissionConfig;
import app.renderer.ColorRenderer;
import com.tapadoo.alerter.Alerter;
import app.util.SwitchingCallback;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.PictureTextActivity;

import java.io.File;
import java.util.Objects;

public final class PictureTextClickListener implements View.OnClickListener {
    public final int type;
    public final PictureTextActivity activity;

    public PictureTextClickListener(PictureTextActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PictureTextActivity closingActivity = this.activity;
                int i = PictureTextActivity.stateFlag;
                closingActivity.onBackPressed();
                return;
            case 1:
                final PictureTextActivity activity = this.activity;
                int i2 = PictureTextActivity.stateFlag;
                Objects.requireNonNull(activity);
                // Only the activity and code 8 go to the callback; this listener does nothing with
                // the outcome of the request.
                PermissionConfig.INSTANCE.request(activity, new ScreenPermissionCallback(activity, 8));
                return;
            case 2:
                PictureTextActivity textActivity = this.activity;
                // TextUtils.isEmpty treats null and zero-length text alike. Either case marks the
                // layout with an error and starts no work.
                if (TextUtils.isEmpty(textActivity.binding.textInput.getText())) {
                    textActivity.binding.textLayout.setError(textActivity.getString(R.string.请输入文字内容));
                    textActivity.binding.textLayout.setErrorEnabled(true);
                    return;
                }
                // This check runs after the text check, so with both missing the user sees only
                // the text error.
                if (textActivity.selectedImage == null) {
                    Alerter tipDialog = Alerter.create(textActivity);
                    tipDialog.setTitle(R.string.温馨提示);
                    tipDialog.setText(R.string.请先选择图片);
                    tipDialog.setBackgroundColorInt(textActivity.getResources().getColor(R.color.error));
                    tipDialog.show();
                    return;
                }
                // DialogHolder is prepared before the task starts. MediaScanListener later
                // dismisses DialogHolder.dialog when a save scan completes.
                DialogHolder.prepare(textActivity);
                // getOutputFile is asked on each click, so every run writes to whatever file it
                // returns at that moment.
                File outputFile = textActivity.getOutputFile();
                // The background colour, text and size-bar progress are captured at click time,
                // so later edits do not reach the task.
                new PictureProcessTask(textActivity, textActivity.handler, textActivity.sourceFile, outputFile, textActivity.backgroundColor, textActivity.binding.textInput.getText().toString(), textActivity.binding.sizeBar.getProgress()).start();
                return;
            default:
                PictureTextActivity pickerActivity = this.activity;
                int i3 = PictureTextActivity.stateFlag;
                Objects.requireNonNull(pickerActivity);
                // The 3 here matches the 3 given to ColorConfirmListener below, as in the
                // watermark picker.
                ColorPickerDialogBuilder colorPickerDialogBuilder = new ColorPickerDialogBuilder(view.getContext(), 3);
                colorPickerDialogBuilder.builder.setTitle(pickerActivity.getString(R.string.背景颜色));
                int currentColor = pickerActivity.backgroundColor;
                // The picker opens on the current backgroundColor, the same field the processing
                // branch passes to the task.
                colorPickerDialogBuilder.initialColors[0] = currentColor;
                ColorRenderer renderer = PixelFiller.createRenderer(1);
                colorPickerDialogBuilder.pickerView.setRenderer(renderer);
                colorPickerDialogBuilder.pickerView.setDensity(12);
                PaletteOption paletteOption = PaletteOption.OPTION_1;
                colorPickerDialogBuilder.pickerView.listeners.add(paletteOption);
                // Confirming goes through SwitchingCallback code 14; the colour-picture and
                // watermark pickers use 12 and 15.
                colorPickerDialogBuilder.builder.setPositiveButton(pickerActivity.getString(R.string.确定), new ColorConfirmListener(colorPickerDialogBuilder, new SwitchingCallback(pickerActivity, 14), 3));
                colorPickerDialogBuilder.builder.setNegativeButton(pickerActivity.getString(R.string.取消), ActivityDialogListener.PICTURE_TEXT);
                colorPickerDialogBuilder.enableEditor = true;
                colorPickerDialogBuilder.enableSlider = false;
                colorPickerDialogBuilder.pickerView.setColorEditTextColor(pickerActivity.getResources().getColor(R.color.editTextColor));
                colorPickerDialogBuilder.build().show();
                return;
        }
    }
}
