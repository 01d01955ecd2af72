package com.ralrobex.pic_toolslibrary;

import androidx.fragment.app.SharedCompanion;

import com.cln.setting.PolicyToolsSetActivity;

/**
 * Policy page of the picture tools: the settings' policy page, closed through its own
 * ClickDispatcher kind.
 */
public class PolicyToolsActivity extends PolicyToolsSetActivity {
    public static final SharedCompanion Companion = PolicyToolsSetActivity.Companion;
    public static final SharedCompanion logger = Companion;

    public PolicyToolsActivity() {
        backKind = 1;
    }
}
