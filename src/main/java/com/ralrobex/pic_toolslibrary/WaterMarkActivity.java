package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;

import app.base.BaseToolActivity;
import app.options.ImageOptions;
import databinding.ActivityBinding;
import watermark.WatermarkText;

/**
 * Watermark tool: the members its colour callback, save task and scan callback use.
 */
public class WaterMarkActivity extends BaseToolActivity {
    public static int E;

    public ActivityBinding binding;
    public int textColor;
    public String watermarkText;
    public WatermarkText watermark;
    public Bitmap sourceBitmap;
    public String markText;
    public int markColor;
    public ImageOptions markOptions;
}
