package com.ralrobex.pic_toolslibrary;

import app.base.BaseToolActivity;
import databinding.ActivityPictureSketchBinding;

/**
 * Sketch picture tool: the members its save task and scan callback use.
 */
public class PictureSketchActivity extends BaseToolActivity {
    public static int A;

    public ActivityPictureSketchBinding binding;
}
