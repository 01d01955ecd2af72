package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.base.BaseToolActivity;

/**
 * Solid-colour picture maker: the members its colour callback, save task and scan callback use.
 */
public class ColorPictureActivity extends BaseToolActivity {
    public static int F;

    public int selectedColor;
    public CardView colorCard;
    public Bitmap colorBitmap;
    public DiscreteSeekBar widthBar;
    public DiscreteSeekBar heightBar;
    public ImageView previewImage;
}
