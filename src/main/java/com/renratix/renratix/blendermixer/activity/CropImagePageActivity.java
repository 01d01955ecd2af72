/*
 * Runs the crop screen. It goes full screen, locks the cropper to a square box, attaches back and
 * save to CropEditClickListener with indices 0 and 1, and sizes the controls from the screen
 * width. It then loads the image whose Uri is held in FirstEditPageActivity's static
 * selectedImageUri. That field is read once in onCreate, so a Uri set after this screen opens is
 * not picked up.
 */
package com.renratix.renratix.blendermixer.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baoyan.scanzhaiji.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.base.BaseToolActivity;

import app.editor.listeners.CropEditClickListener;

public class CropImagePageActivity extends BaseToolActivity {

    public CropImageView cropImageView;
    public ImageView backButton, saveButton;
    public int screenWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_crop_image_page);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        saveButton = findViewById(R.id.saveImage);
        backButton = findViewById(R.id.back);
        cropImageView = findViewById(R.id.cropImageView);
        // The crop box is held to a fixed 1:1 ratio.
        cropImageView.setAspectRatio(1, 1);
        cropImageView.setFixedAspectRatio(true);

        backButton.setOnClickListener(new CropEditClickListener(this,0));

        saveButton.setOnClickListener(new CropEditClickListener(this,1));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth * 90 / 1080, screenWidth * 90 / 1080);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        backButton.setLayoutParams(layoutParams);
        saveButton.setLayoutParams(layoutParams);

        // The crop view is a square as wide as the screen, matching the 1:1 crop box; 1080*w/1080
        // reduces exactly to w.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(screenWidth * 1080 / 1080, screenWidth * 1080 / 1080);
        cropImageView.setLayoutParams(layoutParams2);

        // Loading is asynchronous, so the image can appear after onCreate has returned.
        cropImageView.setImageUriAsync(FirstEditPageActivity.selectedImageUri);
    }
}
