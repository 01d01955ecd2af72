/*
 * Collects two pictures for the hide tool. The two picture views double as their own pick buttons,
 * and each pick comes back with 101 or 102 as the request code to say which view gets it. The two
 * flags record that each slot has been filled, and the mixing step is reached through
 * HideClickListener kind 3. pickIntent asks for any image type.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.baoyan.scanzhaiji.R;

import java.io.File;

import app.base.BaseToolActivity;
import app.listeners.HideClickListener;
import app.picker.PickedImage;

/**
 * Picture hide: one picture that shows on white and another that shows on black, mixed into one
 * PNG whose see-through pixels tell them apart.
 */
public class PictureHideActivity extends BaseToolActivity {
    public static int stateFlag;

    public final Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    public ImageView beforeView;
    public ImageView afterView;
    public ImageView resultView;
    public boolean firstImageSelected;
    public boolean secondImageSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_hide);
        beforeView = findViewById(R.id.hide_before);
        afterView = findViewById(R.id.hide_after);
        resultView = findViewById(R.id.hide_result);
        // The array position is the listener's kind, so reordering changes which action each view
        // triggers.
        int[] buttons = {R.id.title_back_img, R.id.hide_before, R.id.hide_after, R.id.action_button};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new HideClickListener(this, i));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = PickedImage.copy(this, resultCode, data);
        if (file == null) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoded mutable so the bitmap's pixels can be changed in place later instead of needing
        // a copy.
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Any other request code decodes the file but shows nothing and sets no flag.
        if (requestCode == 101) {
            beforeView.setImageBitmap(bitmap);
            firstImageSelected = true;
        } else if (requestCode == 102) {
            afterView.setImageBitmap(bitmap);
            secondImageSelected = true;
        }
    }
}
