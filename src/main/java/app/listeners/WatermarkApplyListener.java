/*
 * Rebuilds the watermark preview whenever a bound seek bar moves. If the text field is empty, it
 * puts an error on the input layout and shows the plain source bitmap. Otherwise it sets the
 * activity's watermarkText from the text plus zero, one or two trailing newlines, chosen by the
 * checked line button. It then packs text, color, size, rotation and alpha into a new ImageOptions
 * stored on the activity, and hands that with the source bitmap to a WaterMarkTask that draws into
 * the preview. Both mode branches run the same steps.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.WaterMarkActivity;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.util.WaterMarkTask;
import databinding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import app.options.ImageOptions;
import seekbar.SeekBarListener;

public final class WatermarkApplyListener implements SeekBarListener {
    public final int mode;
    /**
     * Shared with the activity: this listener writes its watermarkText and watermarkOptions and
     * reads its binding, sourceBitmap and textColor.
     */
    public final WaterMarkActivity activity;

    public WatermarkApplyListener(WaterMarkActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // The seek bar's own value is ignored; every setting is read again from the binding, so
        // whichever bar moved, the preview shows all bars' current values.
        switch (mode) {
            case 0:
                ActivityBinding activityBinding = activity.binding;
                // checkNotNull throws a NullPointerException if the binding is null; every later
                // read of the binding repeats this check.
                Intrinsics.checkNotNull(activityBinding);
                // String.valueOf turns a null text into "null", which is not empty, so only a
                // truly empty field takes the error path.
                if (TextUtils.isEmpty(String.valueOf(activityBinding.textInput.getText()))) {
                    ActivityBinding activityBinding1 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding1);
                    activityBinding1.textInputLayout.setError(activity.getString(R.string.please_input_shuiying));
                    ActivityBinding activityBinding2 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding2);
                    activityBinding2.textInputLayout.setErrorEnabled(true);
                    ActivityBinding activityBinding3 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding3);
                    // With no text, the preview goes back to the plain source bitmap, so an
                    // earlier watermark is no longer shown.
                    activityBinding3.previewImage.setImageBitmap(activity.sourceBitmap);
                } else {
                    ActivityBinding activityBinding2 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding2);
                    // The line buttons choose the trailing newlines: b1 adds none, b2 one, b3 two.
                    // For example, text "Hi" gives "Hi", "Hi\n" or "Hi\n\n". If none of the three
                    // is checked, watermarkText keeps whatever the last call set.
                    if (activityBinding2.lineGroup.getCheckedButtonId() == R.id.b1) {
                        WaterMarkActivity waterMarkActivity = activity;
                        ActivityBinding activityBinding3 = waterMarkActivity.binding;
                        Intrinsics.checkNotNull(activityBinding3);
                        waterMarkActivity.watermarkText = String.valueOf((Object) activityBinding3.textInput.getText());
                    } else {
                        ActivityBinding activityBinding3 = activity.binding;
                        Intrinsics.checkNotNull(activityBinding3);
                        if (activityBinding3.lineGroup.getCheckedButtonId() == R.id.b2) {
                            WaterMarkActivity waterMarkActivity2 = activity;
                            StringBuilder sb = new StringBuilder();
                            ActivityBinding activityBinding4 = waterMarkActivity2.binding;
                            Intrinsics.checkNotNull(activityBinding4);
                            sb.append(String.valueOf((Object) activityBinding4.textInput.getText()));
                            sb.append('\n');
                            waterMarkActivity2.watermarkText = sb.toString();
                        } else {
                            ActivityBinding activityBinding4 = activity.binding;
                            Intrinsics.checkNotNull(activityBinding4);
                            if (activityBinding4.lineGroup.getCheckedButtonId() == R.id.b3) {
                                WaterMarkActivity waterMarkActivity3 = activity;
                                StringBuilder sb2 = new StringBuilder();
                                ActivityBinding activityBinding5 = waterMarkActivity3.binding;
                                Intrinsics.checkNotNull(activityBinding5);
                                sb2.append(String.valueOf((Object) activityBinding5.textInput.getText()));
                                sb2.append("\n\n");
                                waterMarkActivity3.watermarkText = sb2.toString();
                            }
                        }
                    }
                    WaterMarkActivity waterMarkActivity4 = activity;
                    // The options start from the chosen text, then take the activity's current
                    // color and the raw progress of the size, rotation and alpha bars.
                    ImageOptions imageOptions = new ImageOptions(waterMarkActivity4.watermarkText);
                    WaterMarkActivity waterMarkActivity5 = activity;
                    imageOptions.textColor = waterMarkActivity5.textColor;
                    ActivityBinding activityBinding5 = waterMarkActivity5.binding;
                    Intrinsics.checkNotNull(activityBinding5);
                    imageOptions.textSize = activityBinding5.textSizeBar.getProgress();
                    ActivityBinding activityBinding6 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding6);
                    // Rotation is set on the nested position object, not on the options
                    // themselves.
                    imageOptions.position.rotation = activityBinding6.rotationBar.getProgress();
                    ActivityBinding activityBinding7 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding7);
                    imageOptions.textAlpha = activityBinding7.alphaBar.getProgress();
                    // Storing the options on the activity replaces those from any earlier call;
                    // the task below reads them back from there.
                    waterMarkActivity4.watermarkOptions = imageOptions;
                    WaterMarkActivity waterMarkActivity6 = activity;
                    Bitmap bitmap = waterMarkActivity6.sourceBitmap;
                    // Both lists are created empty on each call, so nothing in them carries over
                    // between redraws.
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ImageOptions imageOptions1 = activity.watermarkOptions;
                    Intrinsics.checkNotNull(imageOptions1);
                    // Each run starts from sourceBitmap rather than from the current preview,
                    // together with the activity and the true flag.
                    WaterMarkTask waterMarkTask = new WaterMarkTask(waterMarkActivity6, bitmap, arrayList2, imageOptions1, arrayList, true);
                    ActivityBinding activityBinding8 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding8);
                    // loadInto sends the task's result to the preview image view.
                    waterMarkTask.loadInto(activityBinding8.previewImage);
                    return;
                }
                // Reached only after the empty-text path, since the other path returns on its own.
                return;
            // Every mode other than 0 lands here and repeats the mode 0 steps, so a change to one
            // branch needs the same change in the other to keep the modes alike.
            default:
                ActivityBinding activityBinding9 = activity.binding;
                Intrinsics.checkNotNull(activityBinding9);
                // Same empty check as mode 0: only an empty field counts, and a null text becomes
                // "null".
                if (TextUtils.isEmpty(String.valueOf(activityBinding9.textInput.getText()))) {
                    ActivityBinding activityBinding10 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding10);
                    activityBinding10.textInputLayout.setError(activity.getString(R.string.please_input_shuiying));
                    ActivityBinding activityBinding11 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding11);
                    activityBinding11.textInputLayout.setErrorEnabled(true);
                    ActivityBinding activityBinding12 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding12);
                    activityBinding12.previewImage.setImageBitmap(activity.sourceBitmap);
                } else {
                    ActivityBinding activityBinding13 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding13);
                    // Same newline rule: b1 none, b2 one, b3 two, and with no match the previous
                    // watermarkText stays.
                    if (activityBinding13.lineGroup.getCheckedButtonId() == R.id.b1) {
                        WaterMarkActivity waterMarkActivity7 = activity;
                        ActivityBinding activityBinding14 = waterMarkActivity7.binding;
                        Intrinsics.checkNotNull(activityBinding14);
                        waterMarkActivity7.watermarkText = String.valueOf(activityBinding14.textInput.getText());
                    } else {
                        ActivityBinding activityBinding14 = activity.binding;
                        Intrinsics.checkNotNull(activityBinding14);
                        if (activityBinding14.lineGroup.getCheckedButtonId() == R.id.b2) {
                            WaterMarkActivity waterMarkActivity8 = activity;
                            StringBuilder sb3 = new StringBuilder();
                            ActivityBinding activityBinding15 = waterMarkActivity8.binding;
                            Intrinsics.checkNotNull(activityBinding15);
                            sb3.append(String.valueOf(activityBinding15.textInput.getText()));
                            sb3.append('\n');
                            waterMarkActivity8.watermarkText = sb3.toString();
                        } else {
                            ActivityBinding activityBinding15 = activity.binding;
                            Intrinsics.checkNotNull(activityBinding15);
                            if (activityBinding15.lineGroup.getCheckedButtonId() == R.id.b3) {
                                WaterMarkActivity waterMarkActivity9 = activity;
                                StringBuilder sb4 = new StringBuilder();
                                ActivityBinding activityBinding16 = waterMarkActivity9.binding;
                                Intrinsics.checkNotNull(activityBinding16);
                                sb4.append(String.valueOf(activityBinding16.textInput.getText()));
                                sb4.append("\n\n");
                                waterMarkActivity9.watermarkText = sb4.toString();
                            }
                        }
                    }
                    WaterMarkActivity waterMarkActivity10 = activity;
                    // Built fresh from the text just chosen, then filled from the activity's color
                    // and the three bars.
                    ImageOptions imageOptions2 = new ImageOptions(waterMarkActivity10.watermarkText);
                    WaterMarkActivity waterMarkActivity11 = activity;
                    imageOptions2.textColor = waterMarkActivity11.textColor;
                    ActivityBinding activityBinding17 = waterMarkActivity11.binding;
                    Intrinsics.checkNotNull(activityBinding17);
                    imageOptions2.textSize = activityBinding17.textSizeBar.getProgress();
                    ActivityBinding activityBinding18 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding18);
                    imageOptions2.position.rotation = activityBinding18.rotationBar.getProgress();
                    ActivityBinding activityBinding19 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding19);
                    imageOptions2.textAlpha = activityBinding19.alphaBar.getProgress();
                    waterMarkActivity10.watermarkOptions = imageOptions2;
                    WaterMarkActivity waterMarkActivity12 = activity;
                    Bitmap bitmap2 = waterMarkActivity12.sourceBitmap;
                    // Fresh empty lists again, as in mode 0.
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    ImageOptions imageOptions3 = activity.watermarkOptions;
                    Intrinsics.checkNotNull(imageOptions3);
                    // The source bitmap is passed again, so each redraw starts from the unmarked
                    // picture.
                    WaterMarkTask waterMarkTask2 = new WaterMarkTask(waterMarkActivity12, bitmap2, arrayList4, imageOptions3, arrayList3, true);
                    ActivityBinding activityBinding20 = activity.binding;
                    Intrinsics.checkNotNull(activityBinding20);
                    waterMarkTask2.loadInto(activityBinding20.previewImage);
                    return;
                }
                // As in mode 0, only the empty-text path reaches this return.
                return;
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }
}
