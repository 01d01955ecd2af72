/*
 * Plugs the grey effect into the shared filter screen and keeps the grey result in bitmap,
 * replacing it on every new pick.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.view.View;

import com.baoyan.scanzhaiji.R;

import app.listeners.GreyClickListener;
import effects.BitmapEffects;

/**
 * Black-and-white picture tool: bitmap is the picture it saves.
 */
public class PictureGreyActivity extends PictureFilterActivity {
    public static int stateFlag;

    public Bitmap bitmap;

    @Override
    protected int title() {
        return R.string.picture_grey;
    }

    @Override
    protected View.OnClickListener listener(int kind) {
        return new GreyClickListener(this, kind);
    }

    @Override
    protected void show(Bitmap picked) {
        // bitmap is only set here, so it stays null until the first picture is picked.
        bitmap = BitmapEffects.grey(picked);
        imageView.setImageBitmap(bitmap);
    }
}
