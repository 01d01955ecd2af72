/*
 * Builds the edit screen from the blended bitmap left by FirstEditPageActivity. It copies that
 * bitmap into sourceBitmap and points the first page's sourceBitmap and originalBitmap at the copy
 * too. Four tool views share one listener class, told apart by codes 3 to 6, and onCreate clicks
 * the first so the screen opens on the overlay tool. The text and sticker pages return their
 * bitmaps through static fields, and onActivityResult wraps the returned one in a new
 * OverlayEditor laid over editContainer. FirstEditPageActivity.editBitmap must be set before this
 * page is created, since it is copied first.
 */
package com.renratix.renratix.blendermixer.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;

import app.adapter.OverlayAdapter;
import app.base.BaseToolActivity;
import app.editor.listeners.DelayedEditTask;
import app.editor.listeners.EditPageClickListener;
import app.editor.listeners.OverlayEditor;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Second page of the photo blender: effects, an overlay from the "All Over" assets, text and
 * stickers on the blended photo, then saving it as a creation.
 */
public class SecondEditPageActivity extends BaseToolActivity {

    /**
     * Set in onCreate so other classes can reach the live page.
     */
    public static SecondEditPageActivity instance;
    /**
     * Handed back by AddTextPageActivity, GetAllStickerActivity and the save task.
     */
    public static Bitmap textBitmap, stickerBitmap, savedBitmap;

    public ProgressDialog progressDialog;
    public OverlayEditor currentOverlay;
    public String currentMode;
    /**
     * The two request codes tell onActivityResult which static bitmap to read.
     */
    public int screenWidth, addTextRequestCode = 1, stickerRequestCode = 2;
    public ArrayList<Bitmap> effectThumbnails = new ArrayList<>();
    public PhotoEffects effects;
    public RecyclerView effectRecyclerView;
    public RelativeLayout editContainer;
    public ImageView mainImageView, overlayView;
    public Bitmap sourceBitmap;
    /**
     * Overlay asset names, sorted; empty when the folder cannot be listed.
     */
    public String[] overlayArray;
    /**
     * The overlay, effect, text and sticker tools, highlighted as "1" to "4".
     */
    public View[] tools;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_second_edit_page);
        instance = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The blended photo is the source of every effect; it is copied, as the first page's
        // drawing cache goes with that page.
        sourceBitmap = FirstEditPageActivity.editBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // Both fields now hold this same bitmap object.
        FirstEditPageActivity.sourceBitmap = sourceBitmap;
        FirstEditPageActivity.originalBitmap = sourceBitmap;
        effects = new PhotoEffects();
        try {
            overlayArray = getAssets().list("All Over");
            Arrays.sort(overlayArray);
        } catch (Exception e) {
            // Empty rather than null, so readers see no overlays instead of failing.
            overlayArray = new String[0];
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("保存中…");
        // Not cancelable, so neither back nor a touch outside dismisses it.
        progressDialog.setCancelable(false);

        editContainer = findViewById(R.id.editContainer);
        mainImageView = findViewById(R.id.image);
        overlayView = findViewById(R.id.overlay);
        effectRecyclerView = findViewById(R.id.effectList);
        effectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mainImageView.setImageBitmap(sourceBitmap);
        // Runs on the main thread after onCreate returns.
        editContainer.post(new DelayedEditTask(this, 1));

        // Codes 0 save, 1 container, 2 back; the tools below take 3 to 6.
        findViewById(R.id.saveImage).setOnClickListener(new EditPageClickListener(this, 0));
        editContainer.setOnClickListener(new EditPageClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new EditPageClickListener(this, 2));
        // Order matters: index i gets listener code 3 + i and is highlighted by the string i + 1.
        tools = new View[]{findViewById(R.id.overlayTool), findViewById(R.id.effectTool),
                findViewById(R.id.textTool), findViewById(R.id.stickerTool)};
        for (int i = 0; i < tools.length; i++) {
            tools[i].setOnClickListener(new EditPageClickListener(this, 3 + i));
        }
        // Opens on the overlay tool, as if it had been tapped.
        tools[0].performClick();
    }

    public void resetEditTools() {
        for (View tool : tools) {
            tool.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Mode "0" lists the overlays; the effect list ("1") is set by its tool.
     */
    public void selectMode(String mode) {
        if ("0".equals(mode)) {
            // A new OverlayAdapter on each call; any other mode leaves the list as it is.
            effectRecyclerView.setAdapter(new OverlayAdapter(this));
        }
    }

    public void highlightTool(String tool) {
        resetEditTools();
        // "1" to "4" map to indexes 0 to 3, so "3" is the text tool; any other string fails to
        // parse or falls outside the array.
        tools[Integer.parseInt(tool) - 1].setBackgroundColor(getResources().getColor(R.color.nagyrhaga_selected));
    }

    public void clearOverlay() {
        overlayView.setImageDrawable(null);
    }

    /**
     * The text or sticker that came back is laid over the photo, ready to be moved.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (currentOverlay != null) {
            // setInEdit(false) is called on the overlay being edited so far before the new one
            // replaces it as currentOverlay.
            currentOverlay.setInEdit(false);
        }
        // Any result code other than addTextRequestCode, stickerRequestCode included, takes
        // stickerBitmap.
        currentOverlay = new OverlayEditor(this, requestCode == addTextRequestCode ? textBitmap : stickerBitmap);
        // Added last and full size, so it draws above the photo and every earlier overlay.
        editContainer.addView(currentOverlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
