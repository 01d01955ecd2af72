/*
 * Builds the blend screen. A fading layer holding the photo sits in imageContainer above
 * previewView, which shows the background, and the buttons and seek bars are wired to listeners
 * told apart by an int code. Data moves between screens through static fields: selectedImageUri
 * goes out to the crop page, croppedBitmap comes back, and editBitmap goes on to the next page.
 * onActivityResult chains the photo pick (100) into the crop (CROP_REQUEST) and shows a gallery
 * background (200). editMode, read by updateEditMode, decides whether the background list or the
 * blend bars are visible.
 */
package com.renratix.renratix.blendermixer.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;

import app.adapter.EffectPreviewAdapter;
import app.adapter.FadingEdgeLayout;
import app.base.BaseToolActivity;
import app.editor.listeners.AlphaSeekListener;
import app.editor.listeners.DelayedEditTask;
import app.editor.listeners.EditToolClickListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * First page of the photo blender: a photo, picked and cropped 1:1, over a background from the
 * "All Bag" assets or the gallery, blended by its opacity and faded edges.
 */
public class FirstEditPageActivity extends BaseToolActivity {

    /**
     * Request code of the crop page, kept apart from the gallery codes 100 and 200 used below.
     */
    public static final int CROP_REQUEST = 300;

    /**
     * Set in onCreate so other classes can reach the live page.
     */
    public static FirstEditPageActivity instance;
    /**
     * The picked photo, read by CropImagePageActivity.
     */
    public static Uri selectedImageUri;
    /**
     * Shared through these static fields with the crop page, SecondEditPageActivity and the
     * listeners.
     */
    public static Bitmap croppedBitmap, sourceBitmap, originalBitmap, editBitmap;
    /**
     * The layer of the photo, whose opacity and faded edges the blend bars set.
     */
    public static View currentFadeView;

    public ImageView mainImageView, previewView, blendButton, backgroundButton, photoButton;
    /**
     * "0" while a photo or background is chosen, "1" while the two are blended.
     */
    public String editMode = "0";
    /**
     * The edit area whose drawing is handed on to SecondEditPageActivity as editBitmap.
     */
    public View editArea;
    public RelativeLayout imageContainer;
    public View contentView, blendPanel;
    public RecyclerView bagList;
    /**
     * targetFrame is the side of the square the photo is fitted to; it starts as the screen width.
     */
    public int screenWidth, targetFrame;
    public String[] bagFileNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_first_edit_page);
        instance = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        targetFrame = screenWidth;

        contentView = findViewById(R.id.contentView);
        imageContainer = findViewById(R.id.imageContainer);
        // The whole container, background and photo together, is what gets handed on.
        editArea = imageContainer;
        previewView = findViewById(R.id.previewView);
        // The photo lies over the background in a layer that can fade.
        mainImageView = new ImageView(this);
        FadingEdgeLayout fadeLayer = new FadingEdgeLayout(this);
        // Added full size, so the photo covers the same area as the background beneath it.
        fadeLayer.addView(mainImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageContainer.addView(fadeLayer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The listeners reach the layer through this field to set its opacity and edges.
        currentFadeView = fadeLayer;

        photoButton = findViewById(R.id.photo);
        backgroundButton = findViewById(R.id.background);
        blendButton = findViewById(R.id.blend);
        // One listener class serves every button, told apart by the code: 0 next, 1 photo, 2 back,
        // 3 blend, 4 background.
        findViewById(R.id.next).setOnClickListener(new EditToolClickListener(this, 0));
        photoButton.setOnClickListener(new EditToolClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new EditToolClickListener(this, 2));
        blendButton.setOnClickListener(new EditToolClickListener(this, 3));
        backgroundButton.setOnClickListener(new EditToolClickListener(this, 4));
        blendPanel = findViewById(R.id.blendPanel);
        ((SeekBar) findViewById(R.id.opacityBar)).setOnSeekBarChangeListener(new AlphaSeekListener(this, 0));
        ((SeekBar) findViewById(R.id.fadeBar)).setOnSeekBarChangeListener(new AlphaSeekListener(this, 1));

        // Row 0 of the backgrounds opens the gallery instead of its asset.
        ArrayList<Bitmap> thumbnails = new ArrayList<>();
        try {
            // A missing or unreadable folder or file ends the loop at that point; the list keeps
            // whatever was decoded before it, possibly nothing.
            bagFileNames = getAssets().list("All Bag");
            // Sorted so the thumbnails, built in this order, match bagFileNames index for index.
            Arrays.sort(bagFileNames);
            for (String name : bagFileNames) {
                thumbnails.add(BitmapFactory.decodeStream(getAssets().open("All Bag/" + name)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bagList = findViewById(R.id.bagList);
        bagList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets whatever thumbnails were decoded, even an empty list.
        bagList.setAdapter(new EffectPreviewAdapter(this, thumbnails, 1));
        // Applies the starting mode "0": backgrounds shown, blend bars hidden.
        updateEditMode();
    }

    /**
     * Shows the backgrounds in editMode "0" and the blend bars in "1".
     */
    public void updateEditMode() {
        // Any value other than "0" or "1" hides both.
        bagList.setVisibility("0".equals(editMode) ? View.VISIBLE : View.GONE);
        blendPanel.setVisibility("1".equals(editMode) ? View.VISIBLE : View.GONE);
    }

    /**
     * The bitmap scaled, keeping its aspect ratio, to the largest size that fits a square of side
     * frame.
     */
    public Bitmap scaleToFit(Bitmap bitmap, int frame) {
        // The smaller ratio keeps both sides within the frame: 2000x1000 into 1080 gives min(0.54,
        // 1.08) = 0.54, so 1080x540.
        float scale = Math.min((float) frame / bitmap.getWidth(), (float) frame / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * 100: the picked photo goes to the crop page; CROP_REQUEST: the cropped photo is shown; 200:
     * the picked background is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            // Stored in the static field, since the crop page reads it from here rather than from
            // the intent.
            selectedImageUri = data.getData();
            startActivityForResult(new Intent(this, CropImagePageActivity.class), CROP_REQUEST);
        } else if (requestCode == CROP_REQUEST) {
            // croppedBitmap is read from the static field, not from data.
            mainImageView.setImageBitmap(croppedBitmap);
            // Posted, so the task runs on the main thread after this method returns.
            contentView.post(new DelayedEditTask(this, 0));
        } else if (requestCode == 200) {
            // The stream is closed when the block ends; a failed open or decode is printed and the
            // previous background stays.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                previewView.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
