/*
 * Sets the settings layout and, on first creation only, adds a new SettingFragment to
 * setting_container, keeping it in SettingFragment.instance.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;
import app.settings.SettingFragment;

/**
 * The settings page of the recognition menu: SettingFragment, whose back button closes it.
 */
public class SettingActivity extends BaseToolActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // On recreation the fragment manager brings the fragment back, so adding another would
        // stack two.
        if (savedInstanceState == null) {
            SettingFragment.instance = new SettingFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.setting_container, SettingFragment.instance).commit();
        }
    }
}
