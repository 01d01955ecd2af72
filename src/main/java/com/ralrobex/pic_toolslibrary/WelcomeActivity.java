package com.ralrobex.pic_toolslibrary;

import app.base.BaseToolActivity;

/**
 * Welcome screen of the picture tools, which hands on to PicToolsMainActivity.
 */
public class WelcomeActivity extends BaseToolActivity {
}
