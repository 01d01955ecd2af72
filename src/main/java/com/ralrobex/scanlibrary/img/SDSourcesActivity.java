/*
 * Inflates the layout through data binding and opens the picture tab by clicking it in code, so a
 * fragment is in place from the start. It then checks the storage permissions in permissionList.
 * On the first missing one it shows an explaining dialog, whose buttons go to
 * PermissionRequestListener, and returns without scanning. Otherwise the scan on
 * LocationScanViewModel starts at once, or later from onRequestPermissionsResult. Fragments are
 * swapped in fragment_container under currentFragmentTag, and the same tag routes onActivityResult
 * to the visible tab.
 */
package com.ralrobex.scanlibrary.img;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.baoyan.scanzhaiji.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.gallery.ActivityHolder;
import app.gallery.LocationScanViewModel;
import app.gallery.ScanBase;
import app.gallery.TabClickListener;
import app.gallery.VideoFragment;
import app.listeners.ClickDispatcher;
import app.ui.permission.PermissionRequestListener;
import databinding.ActivitySdSourcesBinding;

/**
 * Local pictures and videos: scans shared storage once the storage permissions are granted and
 * shows the pictures and the videos on two tabs.
 */
public class SDSourcesActivity extends ScanBase implements View.OnClickListener {
    public final ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    public String currentFragmentTag;
    public ActivitySdSourcesBinding binding;
    private final VideoFragment videoFragment = new VideoFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and not attached, then handed to setContentView.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_sd_sources, null, false, null);
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.tool_gallery);
        findViewById(R.id.title_back_img).setOnClickListener(new ClickDispatcher(this, 9));
        binding.picTab.setOnClickListener(new TabClickListener(this, binding, 0));
        binding.videoTab.setOnClickListener(this);
        binding.picTab.performClick();
        for (String permission : permissionList) {
            // Stops at the first missing permission, so the dialog appears at most once per
            // onCreate.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this).setMessage(R.string.gallery_permission)
                        .setPositiveButton(android.R.string.ok, new PermissionRequestListener(new ActivityHolder(this), 0))
                        .setNegativeButton(android.R.string.cancel, new PermissionRequestListener(null, 1))
                        .show();
                return;
            }
        }
        startScan();
    }

    private void startScan() {
        // ViewModelProvider gives back the same LocationScanViewModel instance for this activity
        // on each call.
        new ViewModelProvider(this).get(LocationScanViewModel.class).startScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any refusal returns without scanning. An empty results array skips the loop and starts
        // the scan.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        startScan();
    }

    /** The video tab; the picture tab is TabClickListener's. */
    @Override
    public void onClick(View view) {
        // The tag is set before replace, so the fragment is registered under it and
        // onActivityResult can find it.
        currentFragmentTag = VideoFragment.class.getSimpleName();
        showFragment(videoFragment);
        binding.videoTab.setTextColor(Color.WHITE);
        binding.videoTab.setBackgroundResource(R.drawable.pic_select_true_shap);
        // The video tab is selected and the picture tab goes back to grey text on its default
        // background.
        binding.picTab.setTextColor(Color.parseColor("#979797"));
        binding.picTab.setBackgroundResource(R.drawable.video_select_default_shap);
    }

    public void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container. commit is asynchronous, so the
        // new fragment is attached after this call returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, currentFragmentTag).commit();
    }

    /** The details screens answer this activity; the tab that opened them takes the result. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Looks up the fragment under the current tag. When none is registered under it, the
        // result is not passed on.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
