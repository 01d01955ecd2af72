package com.ralrobex.pic_toolslibrary;

import app.base.BaseToolActivity;
import databinding.ActivityPictureLowPolyBinding;

/**
 * Low-poly picture tool: the members its save task and scan callback use.
 */
public class PictureLowPolyActivity extends BaseToolActivity {
    public static int C;

    public ActivityPictureLowPolyBinding binding;
}
