/*
 * Handles the viewer page's back and delete buttons: mode 0 goes back, any other mode builds and
 * shows a confirmation dialog whose two buttons are wired to DeleteConfirmClickListener.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baoyan.scanzhaiji.R;
import com.renratix.renratix.blendermixer.activity.MyCreationViewPageActivity;

public class DeleteDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final MyCreationViewPageActivity activity;

    public DeleteDialogClickListener(MyCreationViewPageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                final Dialog dialog = new Dialog(activity);
                // A transparent background and feature 1, Window.FEATURE_NO_TITLE, leave only the
                // custom layout visible; the title feature must be requested before
                // setContentView.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.nagyrhaga_delete_dailog);
                ImageView submit = (ImageView) dialog.findViewById(R.id.submit);
                ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
                // Sizes scale a 1080-wide design: width 1080 gives 280 by 120 buttons, width 720
                // gives 186 by 80; rule 13 centers them in their parent, and both buttons share
                // this one params object.
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams((activity.screenWidth * 280) / 1080, (activity.screenWidth * 120) / 1080);
                buttonParams.addRule(13);
                submit.setLayoutParams(buttonParams);
                cancel.setLayoutParams(buttonParams);
                ((LinearLayout) dialog.findViewById(R.id.mainLay)).setLayoutParams(new RelativeLayout.LayoutParams((activity.screenWidth * 900) / 1080, (activity.screenWidth * 588) / 1080));
                submit.setOnClickListener(new DeleteConfirmClickListener(activity, dialog, 0));
                cancel.setOnClickListener(new DeleteConfirmClickListener(activity, dialog, 1));
                dialog.show();
                return;
        }
    }
}
