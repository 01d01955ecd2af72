package com.renratix.renratix.blendermixer.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseToolActivity;
import app.editor.listeners.OverlayEditor;

import java.util.ArrayList;

/**
 * Second page of the photo blender (effects, overlay, text, sticker, save): the members that the
 * editor listeners use. Its screen is not built yet, so the tool methods change nothing.
 */
public class SecondEditPageActivity extends BaseToolActivity {

    public static SecondEditPageActivity instance;
    /**
     * Handed back by AddTextPageActivity, GetAllStickerActivity and the save task.
     */
    public static Bitmap textBitmap, stickerBitmap, savedBitmap;

    public ProgressDialog progressDialog;
    public OverlayEditor currentOverlay;
    public String currentMode;
    public int screenWidth, addTextRequestCode = 1, stickerRequestCode = 2;
    public ArrayList<Bitmap> effectThumbnails = new ArrayList<>();
    public PhotoEffects effects, effectFilter;
    public RecyclerView effectRecyclerView;
    public RelativeLayout editContainer;
    public ImageView mainImageView, previewView, overlayView;
    public Bitmap sourceBitmap;
    public String[] overlayArray;

    public void resetEditTools() {
    }

    public void selectMode(String mode) {
    }

    public void highlightTool(String tool) {
    }

    public void clearOverlay() {
    }
}
