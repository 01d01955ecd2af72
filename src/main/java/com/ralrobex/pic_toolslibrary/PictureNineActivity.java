package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.base.BaseToolActivity;

/**
 * Nine-grid picture tool: the members its back button and grid holder use.
 */
public class PictureNineActivity extends BaseToolActivity {
    public View nineView;
    public View nineOptions;
    public static int sliceCount;
    public View resultLayout;
    public TextView resultText;
    public List<Bitmap> bitmaps;
}
