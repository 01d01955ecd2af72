/*
 * Shows a full-screen scrolling caption. It hides the system bars, then reads the text, text
 * colour, text size, scroll speed and background colour from intent extras and applies them to a
 * MarqueeView.
 */
package com.ralrobex.smalltoolslibrary;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import android.graphics.Color;
import android.os.Bundle;

import app.base.BaseToolActivity;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.smalltoolslibrary.weight.MarqueeView;

/**
 * 字幕展示
 */

public class Led1Activity extends BaseToolActivity {
    public MarqueeView marqueeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led1);
        ImmersionBar statusBarUtil = ImmersionBar.with(Led1Activity.this);
        statusBarUtil.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBarUtil.fullScreen(true);
        statusBarUtil.init();
        marqueeView = findViewById(R.id.mv);
        marqueeView.setContent(getIntent().getStringExtra("nr"));
        // Both colour extras must be strings that Color.parseColor accepts, such as "#FFFFFFFF"; a
        // null or malformed value throws. Size and speed instead fall back to 120 and 12.
        marqueeView.setTextColor(Color.parseColor(getIntent().getStringExtra("wzys")));
        marqueeView.setTextSize(getIntent().getIntExtra("dx",120));
        marqueeView.setTextSpeed(getIntent().getIntExtra("sd", 12));
        marqueeView.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("bjys")));
    }
}
