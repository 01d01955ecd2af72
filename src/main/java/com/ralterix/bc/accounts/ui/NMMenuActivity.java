/*
 * Inflates the home menu binding and gives the settings image and five entry layouts one
 * MenuActivityClickListener each, with codes 0 to 5; which screen each code opens is decided
 * inside that listener.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;
import app.ui.MenuActivityClickListener;
import ui.bindings.HomeMenuBinding;

/**
 * The smart-recognition menu: settings, and the camera in the recognition mode of each entry.
 */
public class NMMenuActivity extends BaseToolActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeMenuBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_nmmenu_layout, null, false, null);
        setContentView(binding.getRoot());
        binding.settingHomeImage.setOnClickListener(new MenuActivityClickListener(this, 0));
        // The codes follow layout order: redWineLayout is 1, and item1Layout to item4Layout are 2
        // to 5.
        binding.redWineLayout.setOnClickListener(new MenuActivityClickListener(this, 1));
        binding.item1Layout.setOnClickListener(new MenuActivityClickListener(this, 2));
        binding.item2Layout.setOnClickListener(new MenuActivityClickListener(this, 3));
        binding.item3Layout.setOnClickListener(new MenuActivityClickListener(this, 4));
        binding.item4Layout.setOnClickListener(new MenuActivityClickListener(this, 5));
    }
}
