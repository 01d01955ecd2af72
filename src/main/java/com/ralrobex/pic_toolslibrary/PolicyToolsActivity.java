package com.ralrobex.pic_toolslibrary;

import androidx.fragment.app.v0_2;

import com.cln.setting.PolicyToolsSetActivity;

/**
 * Policy page of the picture tools: the settings' policy page, closed through its own
 * ClickDispatcher kind.
 */
public class PolicyToolsActivity extends PolicyToolsSetActivity {
    public static final v0_2 Companion = PolicyToolsSetActivity.Companion;
    public static final v0_2 logger = Companion;

    public PolicyToolsActivity() {
        backKind = 1;
    }
}
