package com.ralrobex.pic_toolslibrary;

import app.base.BaseToolActivity;
import databinding.ActivityPictureTextBinding;

/**
 * Text picture tool: the members its colour callback uses.
 */
public class PictureTextActivity extends BaseToolActivity {
    public int selectedColor;
    public ActivityPictureTextBinding binding;
}
