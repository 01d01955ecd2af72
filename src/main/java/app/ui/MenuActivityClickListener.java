/*
 * Opens the settings screen for type 0, otherwise starts the camera activity with a mode picked by
 * type: 1 gives 11, 2 gives 4, 3 gives 1, 4 gives 3, and any other value gives 15.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralterix.bc.accounts.ui.NMMenuActivity;
import com.ralterix.bc.accounts.ui.SettingActivity;

public final class MenuActivityClickListener implements View.OnClickListener {

    public final int type;
    public final NMMenuActivity activity;
    public MenuActivityClickListener(NMMenuActivity activity, int  menuType) {
        this.type = menuType;
        this. activity = activity;
    }
    @Override
    public final void onClick(View v) {
        int i = this.type;
        if (i == 0) {
            NMMenuActivity activity = this.activity;
            activity.startActivity(new Intent(activity, SettingActivity.class));
            return;
        } 
        // Type 1 skips this whole block and reaches the mode-11 launch at the end.
        if (i != 1) {
            if (i == 2) {
                NMMenuActivity activity = this.activity;
            NewCameraMagnifygActivity.Companion.startCamera( activity, 4);
            return;
            } if (i == 3) {
                NMMenuActivity activity = this.activity;
                NewCameraMagnifygActivity.Companion.startCamera( activity, 1);
                return;
            } if (i != 4) {
                NMMenuActivity activity = this.activity;
                NewCameraMagnifygActivity.Companion.startCamera( activity, 15);
                return;
            } 
                NMMenuActivity activity = this.activity;

                NewCameraMagnifygActivity.Companion.startCamera( activity, 3);
                return;
            
        } 
            NMMenuActivity activity = this.activity;
            NewCameraMagnifygActivity.Companion.startCamera( activity, 11);
            return;
        
    }

}
