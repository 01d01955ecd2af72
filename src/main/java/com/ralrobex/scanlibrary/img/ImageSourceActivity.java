package com.ralrobex.scanlibrary.img;

import app.base.BaseToolActivity;

/**
 * Image source screen of the scanner.
 */
public class ImageSourceActivity extends BaseToolActivity {
}
