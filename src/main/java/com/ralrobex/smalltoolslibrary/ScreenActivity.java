/*
 * Shows one full-screen view with the system bars hidden by ImmersionBar and passes its taps to
 * ClickDispatcher code 13, which receives this activity; step starts at 0 and is not changed in
 * this class.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;
import android.view.View;

import app.base.BaseToolActivity;
import app.listeners.ClickDispatcher;

import com.baoyan.scanzhaiji.R;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Screen colour test: the whole screen shows red, and each tap steps it to green, blue and white,
 * then closes it.
 */
public class ScreenActivity extends BaseToolActivity {
    public int step;
    public View screenView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        // Hides the status and navigation bars before the screen view is looked up.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        screenView = findViewById(R.id.screen);
        screenView.setOnClickListener(new ClickDispatcher(this, 13));
    }
}
