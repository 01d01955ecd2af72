/*
 * Routes clicks on the creation list page by a mode fixed at construction: mode 0 starts the first
 * edit page, mode 1 does nothing, and any other mode acts as the back button.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity;
import com.renratix.renratix.blendermixer.activity.MyCreationListPageActivity;

public class CreationListClickListener implements View.OnClickListener {
    public final int mode;
    public final MyCreationListPageActivity activity;

    public CreationListClickListener(MyCreationListPageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intent editIntent=new Intent(activity, FirstEditPageActivity.class);
                activity.startActivity(editIntent);
                break;
            case 1:
                break;
            default:
                // Every mode other than 0 and 1 lands here, so an unexpected mode value behaves as
                // back.
                activity.onBackPressed();
                break;
        }
    }
}
