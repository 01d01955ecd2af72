/*
 * Click handler that asks ImageRecognitionViewModel to transfer a style onto the activity's image,
 * with the style name picked by styleType. A request is sent only when the activity holds a
 * non-empty access token and image path; otherwise a toast is shown.
 */
package app.gallery;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.vision.ImageRecognitionViewModel;
import app.vision.ToastUtil;
import com.ralrobex.scanlibrary.bean.DiscernTokenBean;
import com.ralrobex.scanlibrary.img.PicStyleActivity;

public final class StyleClickListener implements View.OnClickListener {
    public final int styleType;
    public final PicStyleActivity activity;
    public final String compressQuality;

    public StyleClickListener(PicStyleActivity activity, String compressQuality, int styleType) {
        this.styleType = styleType;
        this.activity = activity;
        this.compressQuality = compressQuality;
    }

    @Override
    public final void onClick(View view) {
        // 0 maps to cartoon, 1 to pencil, 2 to color_pencil, and any other value to warm.
        switch (styleType) {
            case 0: {
                DiscernTokenBean bean = activity.discernTokenBean;
                // Only whether a token is present is logged, never its value
                Log.i("HttpManager==", "access_token==" + (bean == null || bean.getAccess_token() == null ? null : "***"));
                requestStyle("cartoon");
                break;
            }
            case 1:
                requestStyle("pencil");
                break;
            case 2:
                requestStyle("color_pencil");
                break;
            default:
                requestStyle("warm");
                break;
        }
    }

    /**
     * The loading dialog shown here is the same activity field that ResultObserver dismisses when
     * a result arrives.
     */
    private void requestStyle(String style) {
        DiscernTokenBean bean = activity.discernTokenBean;
        if (!TextUtils.isEmpty(bean != null ? bean.getAccess_token() : null) && !TextUtils.isEmpty(activity.imagePath)) {
            Dialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            ImageRecognitionViewModel viewModel = activity.viewModel;
            DiscernTokenBean tokenBean = activity.discernTokenBean;
            // tokenBean is non-null here because the check above found a non-empty token in this
            // same field.
            viewModel.transferStyle(tokenBean.getAccess_token(), compressQuality, 9, style);
        } else {
            // Shown when the token or the image path is null or empty.
            ToastUtil.show("\u8bc6\u522b\u5f02\u5e38\uff0c\u8bf7\u9000\u51fa\u7a0d\u540e\u91cd\u8bd5\u3002");
        }
    }
}
