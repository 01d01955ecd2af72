/*
 * Chooses between the consent dialog and a timed hand-off. A stored flag, read through a
 * Kotlin-style property delegate, decides on each create. On the dialog path,
 * WelcomeAgreementHandler gets this activity. Otherwise startRunnable is posted to a handler on
 * the main looper.
 */
package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ScreenRunnable;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;
import app.listeners.WelcomeAgreementHandler;
import app.picker.PreferenceDelegate;
import app.picker.ProtocolDialog;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Welcome screen of the picture tools: on the first launch it asks for consent to the agreement
 * and the privacy policy; once given, it goes on to PicToolsMainActivity three seconds later.
 */
public class WelcomeActivity extends BaseToolActivity {
    public static final KProperty[] delegatedProperties = {
            new MutablePropertyReference1Impl(WelcomeActivity.class, "firstLaunch", "getFirstLaunch()Z", 0)};

    /**
     * True when nothing is stored, so a fresh install takes the dialog path.
     */
    public final PreferenceDelegate firstLaunch = new PreferenceDelegate("firstLaunch", Boolean.TRUE);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable startRunnable = new ScreenRunnable(this, 23);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        if ((Boolean) firstLaunch.getValue(delegatedProperties[0])) {
            ProtocolDialog dialog = new ProtocolDialog();
            dialog.listener = new WelcomeAgreementHandler(this);
            dialog.show(getSupportFragmentManager(), "protocol");
        } else {
            // Posted with a 3000 ms delay on the main looper, so startRunnable runs on the main
            // thread.
            handler.postDelayed(startRunnable, 3000);
        }
    }
}
