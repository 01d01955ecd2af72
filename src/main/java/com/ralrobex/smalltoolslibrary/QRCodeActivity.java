package com.ralrobex.smalltoolslibrary;

import app.base.BaseToolActivity;

/**
 * QR code maker: the members its save dialog and scan callback use.
 */
public class QRCodeActivity extends BaseToolActivity {
    public static int DEFAULT_MODE;
}
