package com.ralrobex.scanlibrary.img;

import app.base.BaseToolActivity;

/**
 * Portrait picture screen of the scanner.
 */
public class PeoplePicActivity extends BaseToolActivity {
}
