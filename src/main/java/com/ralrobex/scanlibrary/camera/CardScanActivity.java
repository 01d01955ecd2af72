package com.ralrobex.scanlibrary.camera;

import kotlin.reflect.KProperty;

import app.base.BaseToolActivity;

/**
 * The exit-entry permit scan screen: the members its permission dialog uses.
 */
public final class CardScanActivity extends BaseToolActivity {
    /**
     * The delegated properties of the screen's stored settings.
     */
    public static KProperty[] PERMISSION_RULES;
}
