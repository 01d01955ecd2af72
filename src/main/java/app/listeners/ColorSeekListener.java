/*
 * Rebuilds the solid-color preview whenever a bound seek bar moves. It makes a new ARGB_8888
 * bitmap sized from the activity's width and height bars, fills it with the selected color and
 * shows it. Both mode branches run the same steps, so the mode passed in does not change the
 * result.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.ralrobex.pic_toolslibrary.ColorPictureActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import seekbar.SeekBarListener;

public class ColorSeekListener implements SeekBarListener {
    public final int mode;
    public final ColorPictureActivity activity;

    public ColorSeekListener(ColorPictureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        switch (mode) {
            case 0:
                // The size is read from both bars' current progress, not from the value passed in,
                // so moving either bar redraws with both dimensions. A progress of zero on either
                // bar makes createBitmap throw.
                activity.colorBitmap = Bitmap.createBitmap(activity.widthBar.getProgress(), activity.heightBar.getProgress(), Bitmap.Config.ARGB_8888);
                // eraseColor fills every pixel, so the preview is one flat color.
                activity.colorBitmap.eraseColor(activity.selectedColor);
                activity.previewImage.setImageBitmap(activity.colorBitmap);
                break;
            default:
                activity.colorBitmap = Bitmap.createBitmap(activity.widthBar.getProgress(), activity.heightBar.getProgress(), Bitmap.Config.ARGB_8888);
                activity.colorBitmap.eraseColor(activity.selectedColor);
                activity.previewImage.setImageBitmap(activity.colorBitmap);
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }
}
