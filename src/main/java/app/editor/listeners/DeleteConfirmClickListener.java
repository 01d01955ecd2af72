/*
 * Handles the two buttons of the delete dialog: mode 0 deletes the viewed image file and returns,
 * any other mode just closes the dialog.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import com.baoyan.scanzhaiji.R;
import com.renratix.renratix.blendermixer.activity.MyCreationViewPageActivity;

import java.io.File;

public class DeleteConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final MyCreationViewPageActivity activity;
    public final Dialog dialog;

    public DeleteConfirmClickListener(MyCreationViewPageActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                // The viewer's intent must carry a path extra; a missing one makes new File throw
                // a NullPointerException.
                File file = new File(activity.intent.getStringExtra("path"));
                if (file.delete()) {
                    // Only a successful delete rescans the path, so the media store drops the
                    // entry, and shows the toast.
                    MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/*"}, null);
                    Toast.makeText(activity, activity.getResources().getString(R.string.File_Deleted_Successfully), 0).show();
                }
                // Back is pressed whether or not the file was removed.
                activity.onBackPressed();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
