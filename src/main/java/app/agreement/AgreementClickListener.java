/*
 * Handles a click according to action. Action 0 dismisses the ProtocolDialog, stores
 * "isAgressment" as true and posts LaunchMenuTask after one second. Action 1 dismisses the dialog
 * and finishes the SplashActivity. Any other value finishes owner as a XieYiActivity.
 */
package app.agreement;

import android.os.Handler;
import android.view.View;

import app.dialog.ProtocolDialog;

import com.ralrobex.tooscustomproject.privacy.SplashActivity;
import com.ralrobex.tooscustomproject.privacy.XieYiActivity;

public class AgreementClickListener implements View.OnClickListener {

    // Class which handles click events for the privacy / t and c dialog.

    public final int action;
    /**
     * The cast of owner depends on action, and a mismatched type throws ClassCastException on
     * click.
     */
    public final Object owner;

    public AgreementClickListener(Object owner, int action){
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch(action){
            case 0:{
                ((ProtocolDialog)owner).dismiss();

                // If binding is null, the dialog stays dismissed but nothing else happens.
                AgreementHandler agreementHandler = (AgreementHandler) ((ProtocolDialog)owner).binding;
                if (agreementHandler!=null) {
                    AgreementHandler.getHolder((SplashActivity) agreementHandler.activity).getPrefs().putBoolean("isAgressment",true);
                    SplashActivity activity = (SplashActivity) agreementHandler.activity;
                    Handler handler = new Handler();
                    // The Handler binds to the Looper of the clicking thread, and the menu opens
                    // 1000 ms later.
                    handler.postDelayed(new LaunchMenuTask(activity),1000L);
                }
                break;
            }
            case 1:{
                ((ProtocolDialog)owner).dismiss();

                AgreementHandler agreementHandler = (AgreementHandler) ((ProtocolDialog)owner).binding;
                if (agreementHandler!=null) {
                    ((SplashActivity) agreementHandler.activity).finish();
                }
                break;
            }
            default:{
                ((XieYiActivity)owner).finish();
            }
        }
    }
}
