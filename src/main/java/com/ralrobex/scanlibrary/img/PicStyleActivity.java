package com.ralrobex.scanlibrary.img;

import app.base.BaseToolActivity;

/**
 * Picture style screen of the scanner.
 */
public class PicStyleActivity extends BaseToolActivity {
}
