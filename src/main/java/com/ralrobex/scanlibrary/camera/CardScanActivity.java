package com.ralrobex.scanlibrary.camera;

import android.app.Dialog;

import com.ralrobex.scanlibrary.bean.DiscernTokenBean;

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

    /** The loading dialog shown while the recognition token is fetched; may be null. */
    public Dialog loadingDialog;
    public DiscernTokenBean tokenBean;
}
