package app.tools;

import android.view.View;

import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;

import app.base.DispatchHolder;
import callback.MultiRoleHolder;
import permission.PermissionRequester;

import java.util.Objects;

/**
 * Handles one button of the avatar screen, chosen by action: 0 goes back, 1 and any other value
 * each start a permission request with their own callback.
 */
public final class AvatarMakeClickListener implements View.OnClickListener {
    public final AvatarMakeActivity activity;
    public final int action;

    public AvatarMakeClickListener(AvatarMakeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 or 1 falls through to the default permission request.
        switch (this.action) {
            case 0: {
                AvatarMakeActivity avatarMakeActivity = this.activity;
                int requestCode = AvatarMakeActivity.REQUEST_CODE;
                avatarMakeActivity.onBackPressed();
                return;
            }
            case 1: {
                AvatarMakeActivity avatarMakeActivity2 = this.activity;
                int requestCode = AvatarMakeActivity.REQUEST_CODE;
                Objects.requireNonNull(avatarMakeActivity2);
                PermissionRequester.requester.request(avatarMakeActivity2, new MultiRoleHolder(avatarMakeActivity2, 25));
                return;
            }
            default: {
                AvatarMakeActivity avatarMakeActivity3 = this.activity;
                int requestCode = AvatarMakeActivity.REQUEST_CODE;
                Objects.requireNonNull(avatarMakeActivity3);
                PermissionRequester.requester.request(avatarMakeActivity3, new DispatchHolder(avatarMakeActivity3, 23));
                return;
            }
        }
    }
}
