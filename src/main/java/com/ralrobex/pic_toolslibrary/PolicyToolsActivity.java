package com.ralrobex.pic_toolslibrary;

import app.base.BaseToolActivity;

/**
 * Policy page of the picture tools.
 */
public class PolicyToolsActivity extends BaseToolActivity {
}
