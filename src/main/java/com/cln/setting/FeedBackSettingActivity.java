/*
 * Sets the feedback layout and routes the back button to FeedBackClickListener kind 0 and the
 * submit button to kind 1. The activity itself keeps no state.
 */
package com.cln.setting;

import android.os.Bundle;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;
import app.settings.FeedBackClickListener;

/**
 * The feedback page: a form, and the thanks that replace it once it is submitted.
 */
public class FeedBackSettingActivity extends BaseToolActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.title_back_img).setOnClickListener(new FeedBackClickListener(this, 0));
        findViewById(R.id.feed_back_submit).setOnClickListener(new FeedBackClickListener(this, 1));
    }
}
