/*
 * Routes the main screen's menu buttons by mode: mode 0 starts the first edit page and any other
 * mode opens the creation list, each on top of the main screen without finishing it.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity;
import com.renratix.renratix.blendermixer.activity.MainActivityNew;
import com.renratix.renratix.blendermixer.activity.MyCreationListPageActivity;

public class MainMenuClickListener implements View.OnClickListener {
    public final int mode;

    public final MainActivityNew activity;

    public MainMenuClickListener(MainActivityNew activity, int mode) {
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
            default:
                // Unlike the tools screen's path to this list, the main screen stays on the back
                // stack.
                Intent listIntent=new Intent(activity, MyCreationListPageActivity.class);
                activity.startActivity(listIntent);
                break;
        }
    }
}
