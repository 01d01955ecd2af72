/*
 * Adds a generate step to the shared filter screen. Picking only shows the picture and clears
 * generated. The extra generate button is made visible only by this tool and is wired as listener
 * kind 2.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.baoyan.scanzhaiji.R;

import app.listeners.LowPolyClickListener;
import databinding.ActivityPictureLowPolyBinding;

/**
 * Low-poly picture tool: generated holds off a second run until a new picture is picked.
 */
public class PictureLowPolyActivity extends PictureFilterActivity {
    public static int stateFlag;

    public final ActivityPictureLowPolyBinding binding = new ActivityPictureLowPolyBinding();
    public boolean generated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which is where imageView is found; before that it is null.
        binding.imageView = imageView;
        findViewById(R.id.generate_button).setVisibility(View.VISIBLE);
        findViewById(R.id.generate_button).setOnClickListener(listener(2));
    }

    @Override
    protected int title() {
        return R.string.picture_low_poly;
    }

    @Override
    protected View.OnClickListener listener(int kind) {
        return new LowPolyClickListener(this, kind);
    }

    @Override
    protected void show(Bitmap picked) {
        generated = false;
        // The unfiltered picture is shown until generate runs.
        imageView.setImageBitmap(picked);
    }
}
