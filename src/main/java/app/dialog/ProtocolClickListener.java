/*
 * Maps each button of the protocol dialog to an action number and runs that action on click. The
 * two link actions hand off to AgreementSpan with 0 or 1.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.agreement.AgreementSpan;

/**
 * The buttons of the protocol-link dialog: 0 agree, 1 refuse (closing the activity that shows it),
 * 2 the user agreement, 3 the privacy policy.
 */
public final class ProtocolClickListener implements View.OnClickListener {
    public final ProtocolDialog dialog;
    public final int action;

    public ProtocolClickListener(ProtocolDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                // The dialog's context may not be an Activity, for example a wrapped context. In
                // that case refusing only dismisses the dialog.
                if (dialog.context instanceof Activity) {
                    ((Activity) dialog.context).finish();
                }
                return;
            case 2:
                new AgreementSpan(dialog, 0).onClick(view);
                return;
            // Every action above 2 opens the privacy policy link.
            default:
                new AgreementSpan(dialog, 1).onClick(view);
        }
    }
}
