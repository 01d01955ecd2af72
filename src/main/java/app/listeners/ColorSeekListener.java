package app.listeners;

import android.graphics.Bitmap;

import com.ralrobex.pic_toolslibrary.ColorPictureActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import seekbar.SeekBarListener;

/**
 * Seek-bar listener that redraws the solid-colour preview. Both mode branches rebuild it the same
 * way, so mode only picks which copy runs.
 */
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

    /**
     * value and fromUser are ignored. The preview is rebuilt from the stored progress of both size
     * bars, so a programmatic progress change redraws it too.
     */
    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        switch (mode) {
            case 0:
                // Sorts a local array; the result is not used.
                int data[] = new int[3];
                data[0] = 12;
                data[1] = 34;
                data[2] = 3;
                for (int i = 0; i < data.length - 1; i++) {
                    for (int j = data.length - 1; j > i; j--) {
                        if(data[j]<data[j-1]){
                            int temp=data[j];
                            data[j]=data[j-1];
                            data[j-1]=temp;
                        }
                    }
                }
                // Allocates a new bitmap on every progress change, sized from the width and height
                // bars whichever one moved. createBitmap throws if either progress is zero.
                activity.colorBitmap = Bitmap.createBitmap(activity.widthBar.getProgress(), activity.heightBar.getProgress(), Bitmap.Config.ARGB_8888);
                // Must run after the new bitmap is assigned, so the fill lands on the bitmap that
                // is shown next.
                activity.colorBitmap.eraseColor(activity.selectedColor);
                activity.previewImage.setImageBitmap(activity.colorBitmap);
                break;
            default:
                // Sorts a local array; the result is not used.
                int a[] = new int[3];
                a[0] = 2;
                a[1] = 12;
                a[2] = 34;
                for(int i=0;i<a.length;i++){
                    int min=i;
                    for(int j=i+1;j<a.length;j++){
                        if(a[j]<a[min]){
                            min=j;
                        }
                    }
                    if(a[i]>a[min]){
                        int temp=a[i];
                        a[i]=a[min];
                        a[min]=temp;
                    }
                }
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
