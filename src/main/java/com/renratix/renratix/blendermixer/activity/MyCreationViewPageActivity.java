/*
 * Shows one saved creation at full width. It reads the "path" string extra from the launching
 * intent, parses it as a Uri and sets it on the image view. Back and delete are wired to
 * DeleteDialogClickListener with indices 0 and 1. The intent is kept in a public field.
 */
package com.renratix.renratix.blendermixer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;

import app.editor.listeners.DeleteDialogClickListener;

public class MyCreationViewPageActivity extends BaseToolActivity {

    public ImageView backButton, creationImage, deleteButton;
    public Intent intent;
    public int screenWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_my_creation_view_page);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        creationImage = findViewById(R.id.myCreationImage);
        backButton = findViewById(R.id.back);
        deleteButton = findViewById(R.id.delete);

        backButton.setOnClickListener(new DeleteDialogClickListener(this,0));

        deleteButton.setOnClickListener(new DeleteDialogClickListener(this,1));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth * 90 / 1080, screenWidth * 90 / 1080);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        backButton.setLayoutParams(layoutParams);

        // A separate params object with the same 90-unit centered square as the back button.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(screenWidth * 90 / 1080, screenWidth * 90 / 1080);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        deleteButton.setLayoutParams(layoutParams2);

        // The image area is a square as wide as the screen, pushed down by 30/1080 of the width:
        // 20 pixels on a 720-wide screen.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(screenWidth * 1080 / 1080, screenWidth * 1080 / 1080);
        layoutParams3.setMargins(0, screenWidth * 30 / 1080, 0, 0);
        creationImage.setLayoutParams(layoutParams3);

        intent = getIntent();

        // Uri.parse takes either a full content or file Uri or a bare path string; setImageURI
        // then decodes the image on the UI thread.
        creationImage.setImageURI(Uri.parse(intent.getStringExtra("path")));
    }
}
