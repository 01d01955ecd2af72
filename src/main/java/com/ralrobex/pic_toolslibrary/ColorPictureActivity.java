/*
 * Sets up the controls and their listeners. ColorPickerClickListener kinds 0 and 1 handle back and
 * the colour card, and ColorSeekListener kinds 0 and 1 handle width and height. The action button
 * starts ScreenRunnable kind 17 on a new thread, which leaves the main thread free while it runs.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ScreenRunnable;
import androidx.cardview.widget.CardView;

import com.baoyan.scanzhaiji.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.base.BaseToolActivity;
import app.holder.DialogHolder;
import app.listeners.ColorPickerClickListener;
import app.listeners.ColorSeekListener;

/**
 * Solid-colour picture maker: a picture of the chosen width and height filled with the chosen
 * colour, saved under /纯色图制作/.
 */
public class ColorPictureActivity extends BaseToolActivity {
    public static int stateFlag;

    public int selectedColor = 0xFF2F6FED;
    public CardView colorCard;
    public Bitmap colorBitmap;
    public DiscreteSeekBar widthBar;
    public DiscreteSeekBar heightBar;
    public ImageView previewImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_picture);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.color_picture);
        colorCard = findViewById(R.id.color_card);
        widthBar = findViewById(R.id.width_bar);
        heightBar = findViewById(R.id.height_bar);
        previewImage = findViewById(R.id.preview_image);
        // The card shows selectedColor from the start, before any pick.
        colorCard.setCardBackgroundColor(selectedColor);
        findViewById(R.id.title_back_img).setOnClickListener(new ColorPickerClickListener(this, 0));
        colorCard.setOnClickListener(new ColorPickerClickListener(this, 1));
        ColorSeekListener sizeListener = new ColorSeekListener(this, 0);
        widthBar.setOnProgressChangeListener(sizeListener);
        heightBar.setOnProgressChangeListener(new ColorSeekListener(this, 1));
        // Runs the width listener once with the bar's current value and fromUser false, so its
        // work happens at start-up and not only after the first drag.
        sizeListener.onProgressChanged(widthBar, widthBar.getProgress(), false);
        findViewById(R.id.action_button).setOnClickListener(view -> {
            // prepare is called on the main thread before the worker thread starts.
            DialogHolder.prepare(this);
            new Thread(new ScreenRunnable(this, 17)).start();
        });
    }
}
