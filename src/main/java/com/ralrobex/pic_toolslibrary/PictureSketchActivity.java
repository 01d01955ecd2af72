/*
 * Plugs the sketch effect into the shared filter screen. Each picked picture is shown as a sketch,
 * and the binding is pointed at the shared image view.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.baoyan.scanzhaiji.R;

import app.listeners.SketchClickListener;
import databinding.ActivityPictureSketchBinding;
import effects.BitmapEffects;

/**
 * Sketch picture tool.
 */
public class PictureSketchActivity extends PictureFilterActivity {
    public static int stateFlag;

    public final ActivityPictureSketchBinding binding = new ActivityPictureSketchBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only valid after super.onCreate, which finds imageView.
        binding.imageView = imageView;
    }

    @Override
    protected int title() {
        return R.string.picture_sketch;
    }

    @Override
    protected View.OnClickListener listener(int kind) {
        return new SketchClickListener(this, kind);
    }

    @Override
    protected void show(Bitmap picked) {
        // The sketch is only displayed, not kept in a field; selectedImage still holds the picked
        // picture.
        imageView.setImageBitmap(BitmapEffects.sketch(picked));
    }
}
