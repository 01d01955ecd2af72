package com.ralrobex.pic_toolslibrary;

import app.base.BaseToolActivity;

/**
 * Home screen of the picture tools.
 */
public class PicToolsMainActivity extends BaseToolActivity {
}
