package com.ralrobex.pic_toolslibrary;

import app.base.BaseToolActivity;

/**
 * A picture tool that the picture editor menu opens (a placeholder that the picture tools
 * complete).
 */
public class PictureHideActivity extends BaseToolActivity {
}
