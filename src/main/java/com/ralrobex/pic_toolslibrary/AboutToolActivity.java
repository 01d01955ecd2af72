/*
 * Sets the about layout and makes the back button finish the activity; nothing else on the page
 * reacts to input.
 */
package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;

/**
 * The picture tools' about page.
 */
public class AboutToolActivity extends BaseToolActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.title_back_img).setOnClickListener(view -> finish());
    }
}
