/*
 * Reuses the settings policy page, only setting backKind to 1 at construction, before onCreate
 * runs.
 */
package com.ralrobex.pic_toolslibrary;

import com.cln.setting.PolicyToolsSetActivity;

/**
 * Policy page of the picture tools: the settings' policy page, closed through its own
 * ClickDispatcher kind.
 */
public class PolicyToolsActivity extends PolicyToolsSetActivity {

    public PolicyToolsActivity() {
        backKind = 1;
    }
}
