/*
 * Plugs the blur effect into the shared filter screen: its own title and listener, and a blurred
 * preview of each picked picture.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.view.View;

import com.baoyan.scanzhaiji.R;

import app.listeners.BlurClickListener;
import effects.BitmapEffects;

/**
 * Frosted-glass picture tool.
 */
public class PictureBlurActivity extends PictureFilterActivity {
    public static int stateFlag;

    @Override
    protected int title() {
        return R.string.picture_blur;
    }

    @Override
    protected View.OnClickListener listener(int kind) {
        return new BlurClickListener(this, kind);
    }

    @Override
    protected void show(Bitmap picked) {
        // The radius scales with the shorter side, as min/40 but at least 1. So 1200x800 gives 20,
        // and 30x30 gives 1.
        imageView.setImageBitmap(BitmapEffects.blur(picked, Math.max(1, Math.min(picked.getWidth(), picked.getHeight()) / 40)));
    }
}
