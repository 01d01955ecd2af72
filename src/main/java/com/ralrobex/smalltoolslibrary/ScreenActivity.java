package com.ralrobex.smalltoolslibrary;

import android.view.View;

import app.base.BaseToolActivity;

/**
 * Screen colour test: the members its click handler steps through.
 */
public class ScreenActivity extends BaseToolActivity {
    public int step;
    public View screenView;
}
