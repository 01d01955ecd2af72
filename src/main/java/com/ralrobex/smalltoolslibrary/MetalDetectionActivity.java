package com.ralrobex.smalltoolslibrary;

import app.base.BaseToolActivity;

/**
 * Metal detector tool.
 */
public class MetalDetectionActivity extends BaseToolActivity {
}
