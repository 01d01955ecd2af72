/*
 * Handles a click on one of the avatar screen's controls, chosen by the action code fixed at
 * construction: 0 runs the activity's back handling, while 1 and every other value pass the
 * activity and a holder bound to it to the shared PermissionRequester.
 */
package app.tools;

import android.view.View;

import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;

import app.base.DispatchHolder;
import callback.MultiRoleHolder;
import permission.PermissionRequester;

import java.util.Objects;

public final class AvatarMakeClickListener implements View.OnClickListener {
    public final AvatarMakeActivity activity;
    public final int action;

    public AvatarMakeClickListener(AvatarMakeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 and 1 takes the default branch, so no code is rejected.
        switch (this.action) {
            case 0: {
                AvatarMakeActivity avatarMakeActivity = this.activity;
                avatarMakeActivity.onBackPressed();
                return;
            }
            case 1: {
                AvatarMakeActivity avatarMakeActivity = this.activity;
                // Fails here with a NullPointerException if the listener was built with no
                // activity, before anything is requested.
                Objects.requireNonNull(avatarMakeActivity);
                PermissionRequester.requester.request(avatarMakeActivity, new MultiRoleHolder(avatarMakeActivity, 25));
                return;
            }
            default: {
                AvatarMakeActivity avatarMakeActivity = this.activity;
                Objects.requireNonNull(avatarMakeActivity);
                PermissionRequester.requester.request(avatarMakeActivity, new DispatchHolder(avatarMakeActivity, 23));
                return;
            }
        }
    }
}
