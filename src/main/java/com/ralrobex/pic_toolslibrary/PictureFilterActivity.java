/*
 * Base screen for single-picture filters. onCreate builds the shared layout and asks the subclass
 * for its title and for a listener per button kind. Each picked picture is decoded into
 * selectedImage and handed to show. Because title() and listener() are called from this onCreate,
 * they run before anything a subclass sets up after calling super.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baoyan.scanzhaiji.R;

import java.io.File;

import app.base.BaseToolActivity;
import app.picker.PickedImage;

/**
 * The screen of a picture filter: back, pick, save (and, where given, generate), the picked
 * picture in selectedImage and the filtered one in imageView.
 */
public abstract class PictureFilterActivity extends BaseToolActivity {
    public ImageView imageView;
    public Bitmap selectedImage;

    /** The title and the click listener of each button: back, pick, then generate and save. */
    protected abstract int title();

    protected abstract View.OnClickListener listener(int kind);

    /** Shows what the tool makes of a newly picked picture. */
    protected abstract void show(Bitmap picked);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_filter);
        imageView = findViewById(R.id.image_view);
        ((TextView) findViewById(R.id.title_tv)).setText(title());
        ((Button) findViewById(R.id.action_button)).setText(R.string.save);
        findViewById(R.id.title_back_img).setOnClickListener(listener(0));
        findViewById(R.id.pick_button).setOnClickListener(listener(1));
        // Kind 2 is not wired here. Only a subclass that shows its own generate button attaches
        // it.
        findViewById(R.id.action_button).setOnClickListener(listener(3));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = PickedImage.copy(this, resultCode, data);
        if (file != null) {
            // selectedImage keeps the plain decode, and show receives that same bitmap object.
            selectedImage = BitmapFactory.decodeFile(file.getAbsolutePath());
            show(selectedImage);
        }
    }
}
