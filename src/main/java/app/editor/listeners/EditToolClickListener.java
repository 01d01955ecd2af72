/*
 * Click handler for the first edit screen's toolbar, with mode picking the action. Modes 0 and 1
 * request storage write permission with different explanation and settings callbacks; 2 acts as
 * back; 3 switches to blend mode; any other mode switches to background mode. Each mode change
 * sets the activity's editMode string, calls updateEditMode and swaps the button images so only
 * the active tool shows its pressed drawable. onPermissionResult handles the permission outcome.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.baoyan.scanzhaiji.R;
import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

import app.util.PermissionCallbacks;
import app.util.SwitchingCallback;

public class EditToolClickListener implements View.OnClickListener {
    public final FirstEditPageActivity activity;
    public final int mode;

    public EditToolClickListener(FirstEditPageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    PermissionBuilder request = new PermissionMediator(activity).permissions("android.permission.WRITE_EXTERNAL_STORAGE");
                    // With explainReasonBeforeRequest set, the reason callback runs before the
                    // system prompt.
                    request.explainReasonBeforeRequest = true;
                    request.explainReasonCallback = PermissionCallbacks.firstReasonCallback;
                    request.forwardToSettingsCallback = PermissionCallbacks.firstSettingsCallback;
                    request.request(new SwitchingCallback(this, 9));
                    break;
                }
            case 1:
                {
                    PermissionBuilder request = new PermissionMediator(activity).permissions("android.permission.WRITE_EXTERNAL_STORAGE");
                    request.explainReasonBeforeRequest = true;
                    request.explainReasonCallback = PermissionCallbacks.secondReasonCallback;
                    request.forwardToSettingsCallback = PermissionCallbacks.secondSettingsCallback;
                    request.request(new SwitchingCallback(this, 10));
                    break;
                }
            case 2:
                activity.onBackPressed();
                break;
            case 3:
                activity.editMode = "1";
                activity.updateEditMode();
                activity.blendButton.setImageResource(R.drawable.blend_press);
                activity.backgroundButton.setImageResource(R.drawable.bg_unpress);
                activity.photoButton.setImageResource(R.drawable.photo_unpress);
                break;
            default:
                activity.editMode = "0";
                activity.updateEditMode();
                activity.backgroundButton.setImageResource(R.drawable.bg_press);
                activity.photoButton.setImageResource(R.drawable.photo_unpress);
                activity.blendButton.setImageResource(R.drawable.blend_unpress);
                break;
        }
    }
    /**
     * Static entry point that takes the listener explicitly and ignores the granted list.
     */
    public static void onPermissionResult(EditToolClickListener listener, boolean granted, List<String> grantedPermissions, List<String> deniedPermissions) {
        // Only the denied permissions are passed on
        listener.handlePermissionResult(granted,deniedPermissions);
    }
    private void handlePermissionResult(boolean granted, List<String> deniedPermissions) {
        // A grant switches to photo mode and opens the system image chooser. A denial only shows a
        // toast and leaves the mode unchanged.
        if (granted) {
            // Photo mode shares editMode "0" with background mode; only the pressed button image
            // tells them apart.
            activity.editMode = "0";
            activity.updateEditMode();
            activity.photoButton.setImageResource(R.drawable.photo_press);
            activity.backgroundButton.setImageResource(R.drawable.bg_unpress);
            activity.blendButton.setImageResource(R.drawable.blend_unpress);
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setTypeAndNormalize("Image/*");
            // Request code 100 marks the picked image when the result returns to the activity.
            activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 100);
        } else {
            // The toast appends the list of denied permission names to a fixed prefix.
            Toast.makeText(activity, "这些权限被拒绝: " + deniedPermissions, Toast.LENGTH_LONG).show();
        }
    }
}
