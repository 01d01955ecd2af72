/*
 * At start-up, checks the stored "isAgressment" flag. If it is set, LaunchMenuTask runs after one
 * second on the main thread. Otherwise a ProtocolDialog with mode 1 is shown, with an
 * AgreementHandler bound to this activity.
 */
package com.ralrobex.tooscustomproject.privacy;

import android.os.Bundle;
import android.os.Handler;

import com.baoyan.scanzhaiji.R;

import app.agreement.AgreementHandler;
import app.agreement.LaunchMenuTask;
import app.base.BaseToolActivity;
import app.dialog.ProtocolDialog;

/**
 * The launcher: on the first start it asks for consent to the user agreement and privacy policy;
 * once that is given it goes on to the main menu.
 */
public class SplashActivity extends BaseToolActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (AgreementHandler.getHolder(this).getPrefs().getBoolean("isAgressment")) {
            // A no-argument Handler uses this thread's looper, the main one here; the return keeps
            // the consent dialog from also being shown.
            new Handler().postDelayed(new LaunchMenuTask(this), 1000L);
            return;
        }
        ProtocolDialog dialog = new ProtocolDialog(this, R.style.dialog, 1);
        // The dialog's buttons read their host from binding.
        dialog.binding = new AgreementHandler(this);
        dialog.show();
    }
}
