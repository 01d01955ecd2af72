/*
 * Builds the settings screen. Five rows share SettingsClickListener, numbered by their array
 * position, and the switch is shown from a stored boolean preference and then handed to its own
 * listener. The preference is read through a Kotlin-style delegate, with delegatedProperties[0] as
 * the property argument.
 */
package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;
import android.widget.Switch;
import android.widget.TextView;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;
import app.listeners.SettingSwitchListener;
import app.listeners.SettingsClickListener;
import app.picker.PreferenceDelegate;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The picture tools' settings page: the policy pages, about, feedback and the recommendation
 * switch, whose value it stores.
 */
public class PicToolsSettingActivity extends BaseToolActivity {
    public static KProperty[] delegatedProperties = {
            new MutablePropertyReference1Impl(PicToolsSettingActivity.class, "switchPreference", "getSwitchPreference()Z", 0)};
    /**
     * Stored under the key isSetting, and false when nothing has been saved yet.
     */
    public PreferenceDelegate switchPreference = new PreferenceDelegate("isSetting", Boolean.FALSE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_tools_setting);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.tools_setting);
        // Index 0 is back, then user, privacy, about and feedback up to 4. Reordering changes what
        // each number means to the listener.
        int[] rows = {R.id.title_back_img, R.id.tools_user, R.id.tools_privacy, R.id.tools_about, R.id.tools_feedback};
        for (int i = 0; i < rows.length; i++) {
            findViewById(rows[i]).setOnClickListener(new SettingsClickListener(this, i));
        }
        Switch preference = findViewById(R.id.tools_switch);
        // The switch is set before its listener is attached, so showing the stored value does not
        // fire a change.
        preference.setChecked((Boolean) switchPreference.getValue(delegatedProperties[0]));
        preference.setOnCheckedChangeListener(new SettingSwitchListener(this, 0));
    }
}
