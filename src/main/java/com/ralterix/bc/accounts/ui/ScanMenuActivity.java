/*
 * Shows one of two fragments in menu_container, chosen by tab, and opens other screens by intent.
 * The menu tab reuses the MenuFragment kept in MenuFragment.instance, while the settings tab
 * builds a new SettingToolFragment on each tap. Menu entries go through openTool, whose view tag
 * carries a class name and an optional mode. Scan results come back through onActivityResult and
 * are passed to CaptureScanActivity.
 */
package com.ralterix.bc.accounts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.CaptureScanActivity;

import app.base.BaseToolActivity;
import app.settings.SettingToolFragment;
import app.ui.MenuFragment;

/**
 * The main menu: the tool menu and the settings as two tabs, and the recognition menu one tap
 * away.
 */
public class ScanMenuActivity extends BaseToolActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_menu);
        findViewById(R.id.tab_menu).setOnClickListener(this);
        findViewById(R.id.tab_recognition).setOnClickListener(this);
        findViewById(R.id.tab_setting).setOnClickListener(this);
        // Only on first creation; after recreation the fragment manager restores the shown
        // fragment itself, so a second menu is not stacked on it.
        if (savedInstanceState == null) {
            MenuFragment.instance = new MenuFragment();
            show(MenuFragment.instance);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tab_menu) {
            // The same MenuFragment object comes back each time, not a new one.
            show(MenuFragment.instance);
        } else if (id == R.id.tab_setting) {
            show(new SettingToolFragment());
        } else {
            // Reached by tab_recognition and by any other view given this listener.
            startActivity(new Intent(this, NMMenuActivity.class));
        }
    }

    /** The QR scan that the menu started hands back the decoded text; a cancelled scan has none. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CaptureScanActivity.showResult(this, requestCode, resultCode, data);
    }

    /** A ToolEntry of the menu names the screen it opens in its tag. */
    public void openTool(View view) {
        // A tag may end in "#mode" for the recognition camera's mode.
        String[] tag = ((String) view.getTag()).split("#");
        // The class is looked up in this app's package, so tag[0] must be a full class name
        // declared here; a tag with no "#" is used whole.
        Intent intent = new Intent().setClassName(this, tag[0]);
        if (tag.length > 1) {
            // For a tag such as "pkg.ScanActivity#2" the mode extra is 2; a non-numeric part after
            // "#" makes parseInt throw.
            intent.putExtra("mode", Integer.parseInt(tag[1]));
        }
        startActivity(intent);
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment the container held before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_container, fragment).commit();
    }
}
