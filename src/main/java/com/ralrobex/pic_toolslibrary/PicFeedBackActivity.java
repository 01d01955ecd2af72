/*
 * Shows the feedback layout and wires back and submit to FeedbackClickListener, told apart by 0
 * and 1. Nothing in this class changes the page after setup, so the switch from form to thanks is
 * made outside it.
 */
package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;
import app.listeners.FeedbackClickListener;

/**
 * The picture tools' feedback page: a form, and the thanks that replace it once it is submitted.
 */
public class PicFeedBackActivity extends BaseToolActivity {
    public static int stateFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.title_back_img).setOnClickListener(new FeedbackClickListener(this, 0));
        findViewById(R.id.feed_back_submit).setOnClickListener(new FeedbackClickListener(this, 1));
    }
}
