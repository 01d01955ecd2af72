package app.camera2;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse;
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity;

import app.dialog.ProtocolDialog;

/**
 * Mode 0 expects a String message, and any other mode expects an MtLandscapeResponse. Each
 * instance must observe only the stream carrying that type.
 */
public final class CameraResponseObserver implements Observer {
    public final int mode;

    public final NewMtCameraMaginActivity activity;

    public CameraResponseObserver(NewMtCameraMaginActivity newMtCameraMaginActivity, int i) {
        this.mode = i;
        this.activity = newMtCameraMaginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        NewMtCameraMaginActivity newMtCameraMaginActivity = this.activity;
        switch (i) {
            case 0:
                String str = (String) obj;
                Dialog dialog = newMtCameraMaginActivity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(newMtCameraMaginActivity, str, 0).show();
                break;
            default:
                MtLandscapeResponse mtLandscapeResponse = (MtLandscapeResponse) obj;
                Log.d("HttpManager", "风景去噪》》" + mtLandscapeResponse);
                Dialog dialog2 = newMtCameraMaginActivity.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // A null or empty media list is the failure case. Otherwise only the first item's
                // media data is shown beside the captured image at path.
                if (mtLandscapeResponse.getMedia_info_list() == null || mtLandscapeResponse.getMedia_info_list().isEmpty()) {
                    Toast.makeText(newMtCameraMaginActivity, "获取信息失败", 0).show();
                } else {
                    ProtocolDialog protocolDialog = new ProtocolDialog(newMtCameraMaginActivity, R.style.dialog, 0);
                    protocolDialog.loadPictures(newMtCameraMaginActivity.path, ((MtLandscapeResponse.MediaInfo) mtLandscapeResponse.getMedia_info_list().get(0)).getMedia_data());
                    protocolDialog.show();
                    break;
                }
                break;
        }
    }
}
