/*
 * Shows the sticker picker. It goes full screen and wires the back button to CropEditClickListener
 * with index 2. It then fills a grid from the file names under the "All Sticker" assets folder,
 * wrapping them in a new ArrayList for StickerAdapter. The static stickerList is cleared on every
 * create, but nothing in this class fills it.
 */
package com.renratix.renratix.blendermixer.activity;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;

import app.adapter.StickerAdapter;

import app.editor.listeners.CropEditClickListener;

import java.util.ArrayList;
import java.util.Arrays;

public class GetAllStickerActivity extends BaseToolActivity {

    public ImageView backButton;
    public GridView stickerGrid;
    /**
     * Static, so it is shared by every instance and outlives the activity; onCreate empties it
     * each time the screen is built.
     */
    public static ArrayList stickerList = new ArrayList();
    public int screenWidth;
    public String[] stickerFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_get_all_sticker);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        backButton = findViewById(R.id.back);
        stickerGrid = findViewById(R.id.StrickerGrid);

        backButton.setOnClickListener(new CropEditClickListener(this,2));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth * 90 / 1080, screenWidth * 90 / 1080);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        backButton.setLayoutParams(layoutParams);

        stickerList.clear();

        try {
            AssetManager files = getAssets();
            // list() returns names relative to that folder, not full asset paths. If listing or
            // building the adapter throws, the grid is left with no adapter.
            stickerFiles = files.list("All Sticker");

            StickerAdapter stickerAdapter = new StickerAdapter(this, new ArrayList(Arrays.asList(stickerFiles)));
            stickerGrid.setAdapter(stickerAdapter);
        } catch (Exception e) {

        }

    }
}
