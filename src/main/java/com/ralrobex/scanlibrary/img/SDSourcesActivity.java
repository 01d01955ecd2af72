package com.ralrobex.scanlibrary.img;

import app.base.BaseToolActivity;

/**
 * Local pictures screen of the scanner.
 */
public class SDSourcesActivity extends BaseToolActivity {
}
