package com.ralrobex.scanlibrary.img;

import androidx.fragment.app.v0_2;

import app.base.BaseToolActivity;

/**
 * Picture style screen of the scanner.
 */
public class PicStyleActivity extends BaseToolActivity {
    public static final v0_2 Companion = new v0_2(null, 23);
}
