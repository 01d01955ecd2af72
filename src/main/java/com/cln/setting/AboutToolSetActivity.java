/*
 * Wires the back button and the app entry to AboutClickListener kinds 0 and 1. clickCount is
 * public so that listener can change it. It starts at 0 in each new activity instance and is not
 * saved across recreation.
 */
package com.cln.setting;

import android.os.Bundle;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;
import app.settings.AboutClickListener;

/**
 * The about page; AboutClickListener counts the taps on the app's entry in clickCount.
 */
public class AboutToolSetActivity extends BaseToolActivity {
    public int clickCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.title_back_img).setOnClickListener(new AboutClickListener(this, 0));
        findViewById(R.id.about_app).setOnClickListener(new AboutClickListener(this, 1));
    }
}
