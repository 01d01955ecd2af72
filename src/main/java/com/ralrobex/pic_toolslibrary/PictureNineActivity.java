package com.ralrobex.pic_toolslibrary;

import android.view.View;

import app.base.BaseToolActivity;

/**
 * Nine-grid picture tool: the members its back button and grid holder use.
 */
public class PictureNineActivity extends BaseToolActivity {
    public View nineView;
    public View nineOptions;
}
