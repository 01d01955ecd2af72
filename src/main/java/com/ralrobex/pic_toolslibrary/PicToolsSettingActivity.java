package com.ralrobex.pic_toolslibrary;

import app.base.BaseToolActivity;
import app.picker.PreferenceDelegate;
import kotlin.reflect.KProperty;

/**
 * The picture tools' settings page: the switch and the value it stores.
 */
public class PicToolsSettingActivity extends BaseToolActivity {
    public static KProperty[] delegatedProperties;
    public PreferenceDelegate switchPreference;
}
