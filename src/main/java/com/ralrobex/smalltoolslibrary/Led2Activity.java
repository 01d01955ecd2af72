/*
 * Shows a static caption with the system bars hidden. It reads the text, text colour, size and
 * background colour from intent extras and applies them to a plain TextView.
 */
package com.ralrobex.smalltoolslibrary;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import app.base.BaseToolActivity;

import com.baoyan.scanzhaiji.R;

/**
 * 字幕展示
 */

public class Led2Activity  extends BaseToolActivity {
    public TextView textView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led2);
        ImmersionBar statusBarUtil = ImmersionBar.with(Led2Activity.this);
        statusBarUtil.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBarUtil.init();
        textView = findViewById(R.id.textView);
        textView.setText(getIntent().getStringExtra("nr"));
        // Color.parseColor throws if the "wzys" or "bjys" extra is missing or malformed.
        textView.setTextColor(Color.parseColor(getIntent().getStringExtra("wzys")));
        // TextView.setTextSize(float) reads the value as scaled sp units, so the default is 120
        // sp.
        textView.setTextSize(getIntent().getIntExtra("dx",120));
        textView.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("bjys")));
    }
}
