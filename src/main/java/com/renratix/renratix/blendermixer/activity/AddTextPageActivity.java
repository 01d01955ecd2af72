/*
 * Sets up the text-entry screen. It goes full screen, reads the display size, finds the back,
 * save, font and color buttons and the text field, and gives each button its own
 * AddTextClickListener tagged with an index from 0 to 3, so one listener class can tell the
 * actions apart. Button and panel sizes are then scaled from the screen width against a 1080-pixel
 * reference layout. The other public fields are set only to their defaults here.
 */
package com.renratix.renratix.blendermixer.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;

import app.adapter.FontListAdapter;

import app.editor.listeners.AddTextClickListener;

public class AddTextPageActivity extends BaseToolActivity {

    public ImageView saveImage, backButton, fontButton, colorButton;
    public int screenWidth;
    public String[] fontNames;
    public FontListAdapter adapter;
    public ListView listView;
    public Typeface fontTypeface;
    public EditText textInput;
    /**
     * Defaults: the text color starts red, the size starts at 100 and textAlpha at -1;
     * screenHeight gets its value in onCreate.
     */
    public int textColor = Color.RED, screenHeight, textSize = 100, textAlpha = -1;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_add_text_page);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        backButton = findViewById(R.id.back);
        saveImage = findViewById(R.id.saveImage);
        fontButton = findViewById(R.id.myFont);
        colorButton = findViewById(R.id.myColor);
        textInput = findViewById(R.id.myText);

        // The second argument is the index the shared listener receives: 0 for back, 1 for save, 2
        // for font and 3 for color, going by the button each one is attached to.
        backButton.setOnClickListener(new AddTextClickListener(this,0));

        saveImage.setOnClickListener(new AddTextClickListener(this,1));

        fontButton.setOnClickListener(new AddTextClickListener(this,2));

        colorButton.setOnClickListener(new AddTextClickListener(this,3));


        // Sizes scale linearly from a 1080-pixel-wide design, and the multiply runs before the
        // integer divide so precision isn't truncated away. On a 720-pixel screen, 720*90/1080
        // gives a 60-pixel square.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth * 90 / 1080, screenWidth * 90 / 1080);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        backButton.setLayoutParams(layoutParams);
        // Back and save share one params object, so both get the same centered 90-unit square.
        saveImage.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(screenWidth * 280 / 1080, screenWidth * 120 / 1080);
        layoutParams2.gravity = Gravity.CENTER;
        // Only the font button gets the 150-unit left margin; the color button's own params carry
        // no margin.
        layoutParams2.setMargins(screenWidth * 150 / 1080, 0, 0, 0);
        fontButton.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(screenWidth * 280 / 1080, screenWidth * 120 / 1080);
        layoutParams3.gravity = Gravity.CENTER;
        colorButton.setLayoutParams(layoutParams3);

        RelativeLayout setEditText = findViewById(R.id.setEditText);
        // Width 1080*w/1080 is exactly the screen width, and height is 452/1080 of it: 1080x452 on
        // a 1080-wide screen, below a 50-unit top margin.
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(screenWidth * 1080 / 1080, screenWidth * 452 / 1080);
        layoutParams4.setMargins(0, screenWidth * 50 / 1080, 0, 0);
        setEditText.setLayoutParams(layoutParams4);
    }
}
