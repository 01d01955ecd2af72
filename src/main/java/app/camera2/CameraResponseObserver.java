/*
 * Reacts to values observed by NewMtCameraMaginActivity. Mode 0 treats each value as a message
 * string and toasts it, while any other mode treats it as an MtLandscapeResponse and shows its
 * first media result in a ProtocolDialog. Both branches dismiss loadingDialog first, so the
 * loading dialog closes whether the request succeeded or failed.
 */
package app.camera2;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse;
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity;

import app.dialog.ProtocolDialog;

public final class CameraResponseObserver implements Observer {
    /**
     * Picks the branch of onChanged and so the type the observed value must have; a value of
     * another type throws ClassCastException at the cast.
     */
    public final int mode;

    public final NewMtCameraMaginActivity activity;

    public CameraResponseObserver(NewMtCameraMaginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                String message = (String) obj;
                Dialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                break;
            default:
                MtLandscapeResponse response = (MtLandscapeResponse) obj;
                // The whole response is logged through its toString before any field is checked.
                Log.d("HttpManager", "风景去噪》》" + response);
                Dialog dialog2 = activity.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // A null or empty media list is the failure case. Otherwise only the first item's
                // media data is shown beside the captured image at path.
                if (response.getMedia_info_list() == null || response.getMedia_info_list().isEmpty()) {
                    Toast.makeText(activity, "获取信息失败", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog gets style R.style.dialog and 0 as its third argument, the same
                    // values the currency result uses in CameraResultObserver.
                    ProtocolDialog protocolDialog = new ProtocolDialog(activity, R.style.dialog, 0);
                    protocolDialog.loadPictures(activity.path, ((MtLandscapeResponse.MediaInfo) response.getMedia_info_list().get(0)).getMedia_data());
                    protocolDialog.show();
                    break;
                }
                break;
        }
    }
}
