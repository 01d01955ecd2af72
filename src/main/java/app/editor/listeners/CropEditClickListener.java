/*
 * Click handler whose mode decides both the action and the concrete type of target. Mode 0 goes
 * back on a CropImagePageActivity; 1 stores the cropped image in
 * FirstEditPageActivity.croppedBitmap and finishes with -1 (RESULT_OK); any other mode finishes a
 * GetAllStickerActivity.
 */
package app.editor.listeners;

import android.view.View;

import com.renratix.renratix.blendermixer.activity.CropImagePageActivity;
import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity;
import com.renratix.renratix.blendermixer.activity.GetAllStickerActivity;

import app.base.BaseToolActivity;

public class CropEditClickListener   implements View.OnClickListener{
    public final Object target;
    public final int mode;

    public CropEditClickListener (BaseToolActivity activity, int mode) {
       this.mode=mode;
       // target is cast according to mode, so passing an activity of another type for that mode
       // fails with ClassCastException.
       this.target=activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                 ((CropImagePageActivity)this.target).onBackPressed();
                break;
            case 1:
                FirstEditPageActivity.croppedBitmap = (((CropImagePageActivity) this.target).cropImageView.getCroppedImage());
                ((CropImagePageActivity) this.target).setResult(-1);
                ((CropImagePageActivity) this.target).finish();
                break;
            default:
                ((GetAllStickerActivity)this.target).finish();
                break;
        }
    }
}
