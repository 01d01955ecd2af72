/*
 * Runs the start menu. On create it goes full screen, resets the StrictMode VM policy and asks for
 * storage read and write permission when either is not yet granted. It then binds the start and
 * my-creation buttons to MainMenuClickListener with indices 0 and 1. The permission request does
 * not block, so the listeners are set whatever the user answers.
 */
package com.renratix.renratix.blendermixer.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.WindowManager;
import android.widget.ImageView;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;

import androidx.core.content.ContextCompat;

import app.editor.listeners.MainMenuClickListener;

public class MainActivityNew extends BaseToolActivity {

    public ImageView startButton, myCreationButton;
    /**
     * Sent with the permission request and handed back to onRequestPermissionsResult.
     */
    public int requestCode = 100;
    public String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        requestStoragePermissions();

        startButton = findViewById(R.id.start);
        myCreationButton = findViewById(R.id.MyCreation);

        startButton.setOnClickListener(new MainMenuClickListener(this,0));

        myCreationButton.setOnClickListener(new MainMenuClickListener(this,1));

    }

    public final void requestStoragePermissions() {
        try {
            // The policy is built before detectFileUriExposure() is set, so an empty VM policy is installed.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        } catch (Exception e) {
            e.toString();
        }
        // The request goes out if either storage permission is missing.
        if ((ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {

            // Both permissions are requested together even when only one is missing. This is the
            // framework Activity call, which needs API level 23 or later.
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Results are only passed to the superclass; the outcome does not change anything on this
     * screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
