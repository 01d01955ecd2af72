package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;

import app.base.BaseToolActivity;

/**
 * Black-and-white picture tool: the members its save task and scan callback use.
 */
public class PictureGreyActivity extends BaseToolActivity {
    public static int A;

    public Bitmap bitmap;
}
