/*
 * Handles clicks for two controls of a card-scan screen, with `which` choosing the action.
 * Selector 0 opens the camera when the first permission rule is granted, and otherwise shows a
 * permission dialog whose callback is a ScreenPermissionCallback. Any other selector sends the
 * selected image for recognition. The image is compressed, read as bytes, Base64-encoded and
 * URL-encoded, then posted as a form body to an OCR endpoint with the activity's stored token. The
 * response is handed to a ScanResponseHandler bound to the activity's view model.
 */
package app.camera2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.ScreenPermissionCallback;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.scanlibrary.bean.DiscernTokenBean;
import com.ralrobex.scanlibrary.camera.CardScanActivity;

import java.net.URLEncoder;

import imaging.Base64Encoder;
import imaging.ImageUtils;
import kotlin.jvm.internal.Intrinsics;
import network.HttpClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.dialog.CameraPermissionDialog;
import app.vision.ImageRecognitionViewModel;
import app.vision.ScanResponseHandler;

public final class CardScanClickListener implements View.OnClickListener {
    /**
     * 0 selects the camera action; every other value selects the recognition upload.
     */
    public final int which;
    public final CardScanActivity activity;

    public CardScanClickListener(CardScanActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.which) {
                case 0:
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Permission state is looked up by the first entry of PERMISSION_RULES, and
                    // the stored value is cast to Boolean.
                    if ((Boolean) activity.permissionGranted.getValue(CardScanActivity.PERMISSION_RULES[0])) {
                        activity.openCamera();
                        return;
                    }
                    CameraPermissionDialog cameraPermissionDialog = new CameraPermissionDialog(activity, R.style.dialog);
                    cameraPermissionDialog.show();
                    // The callback is built from the same activity with selector 0.
                    cameraPermissionDialog.callback = new ScreenPermissionCallback(activity, 0);
                    return;
                default:
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // With no selected path there is nothing to upload, so the user is asked to
                    // upload an image first and no request is made.
                    if (TextUtils.isEmpty(activity.selectPath)) {
                        Toast.makeText(activity, "请先上传图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(activity, "正在识别请稍后", Toast.LENGTH_SHORT).show();
                    // passportType 0 picks the Hong Kong/Macau front page; any other value picks
                    // the Taiwan front page.
                    String permitType = activity.passportType == 0 ? "hk_mc_passport_front" : "tw_passport_front";
                    String compressPath = ImageUtils.compressQuality(activity, activity.selectPath);
                    Intrinsics.checkNotNullExpressionValue(compressPath, "compressQuality(this,selectPath)");
                    byte[] imgData = ImageUtils.readFileByBytes(compressPath);
                    Intrinsics.checkNotNullExpressionValue(imgData, "readFileByBytes(compressQuality)");
                    String imgStr = Base64Encoder.encode(imgData);
                    Intrinsics.checkNotNullExpressionValue(imgStr, "encode(imgData)");
                    // Base64 output can contain '+', '/' and '=', which carry meaning in a form
                    // body, so the string is URL-encoded before it is placed after "image=".
                    String encode = URLEncoder.encode(imgStr, "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encode, "encode(imgStr, \"UTF-8\")");
                    RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encode + "&exitentrypermit_type=" + permitType);
                    ImageRecognitionViewModel imageRecognitionViewModel = activity.viewModel;
                    // Without a view model the body is built but no request is sent.
                    if (imageRecognitionViewModel != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("rest/2.0/ocr/v1/HK_Macau_exitentrypermit");
                        sb.append("?access_token=");
                        DiscernTokenBean discernTokenBean = activity.tokenBean;
                        // If no token has arrived yet, StringBuilder appends the text "null" as
                        // the token.
                        sb.append(discernTokenBean == null ? null : discernTokenBean.getAccess_token());
                        String url = sb.toString();
                        Intrinsics.checkNotNullParameter(url, "url");
                        HttpClient.getInstance().post(url, body, new ScanResponseHandler(imageRecognitionViewModel, 0));
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception, so any throwable raised here is
            // rethrown with its own type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write `throw`.
        throw (T) thrown;
    }
}
