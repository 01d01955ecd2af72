/*
 * Handles one LiveData result for PicStyleActivity, with the branch chosen by resultType. Type 0
 * stores a token bean. Type 1 and any other value decode a Base64 image from the result bean and
 * show it in the activity's result view. Every branch first dismisses the activity's loading
 * dialog.
 */
package app.gallery;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean;
import com.ralrobex.scanlibrary.bean.DiscernTokenBean;
import com.ralrobex.scanlibrary.bean.WordPicRemoveDiSe;
import com.ralrobex.scanlibrary.img.PicStyleActivity;

public final class ResultObserver implements Observer {
    public final int resultType;
    public final PicStyleActivity activity;

    public ResultObserver(PicStyleActivity activity, int resultType) {
        this.resultType = resultType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (resultType) {
            case 0: {
                // The cast must match resultType; a value of the wrong class throws
                // ClassCastException.
                DiscernTokenBean bean = (DiscernTokenBean) t;
                Dialog loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Stores the token, possibly null, in the field StyleClickListener checks before
                // each style request.
                activity.discernTokenBean = bean;
                // Only whether a token is present is logged, never its value
                Log.i("HttpManager==", "discernTokenBean==" + (bean == null || bean.getAccess_token() == null ? null : "***"));
                break;
            }
            case 1: {
                CurrencyInfoBean bean = (CurrencyInfoBean) t;
                Dialog loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (bean != null && !TextUtils.isEmpty(bean.getImage())) {
                    // Base64.decode throws IllegalArgumentException on malformed input, and
                    // decodeByteArray returns null for bytes that are not an image.
                    byte[] bytes = Base64.decode(bean.getImage(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    Glide.with(activity).load(bitmap).into(activity.binding.resultImage);
                } else {
                    // A null bean or an empty image string shows a short failure toast instead of
                    // an image.
                    Toast.makeText(activity, "\u8f6c\u5316\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // Any resultType other than 0 or 1 reads the image from getResult rather than
                // getImage.
                WordPicRemoveDiSe result = (WordPicRemoveDiSe) t;
                Dialog loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (result != null && !TextUtils.isEmpty(result.getResult())) {
                    byte[] bytes = Base64.decode(result.getResult(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    Glide.with(activity).load(bitmap).into(activity.binding.resultImage);
                } else {
                    Toast.makeText(activity, "\u8f6c\u5316\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
