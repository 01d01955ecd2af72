package com.ralrobex.smalltoolslibrary;

import app.base.BaseToolActivity;

/**
 * Spirit level tool.
 */
public class SmallLevelActivity extends BaseToolActivity {
}
