package com.ralrobex.pic_toolslibrary;

import app.base.BaseToolActivity;

/**
 * Picture colour picker: a tap on the picture shows that pixel's colour.
 */
public class PICColorActivity extends BaseToolActivity {
}
