package com.ralrobex.pic_toolslibrary;

import android.widget.ImageView;

import app.base.BaseToolActivity;

/**
 * Frosted-glass picture tool: the members its save task and scan callback use.
 */
public class PictureBlurActivity extends BaseToolActivity {
    public static int F;

    public ImageView imageView;
}
