package com.renratix.renratix.blendermixer.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.base.BaseToolActivity;

/**
 * First page of the photo blender: the members that the editor listeners, the crop page and the
 * creation list use.
 */
public class FirstEditPageActivity extends BaseToolActivity {

    public static FirstEditPageActivity instance;
    /**
     * The picked photo, read by CropImagePageActivity.
     */
    public static Uri selectedImageUri;
    public static Bitmap croppedBitmap, sourceBitmap, originalBitmap, editBitmap;

    public ImageView mainImageView, previewView, blendButton, backgroundButton, photoButton;
    /**
     * "0" while a photo or background is chosen, "1" while the two are blended.
     */
    public String editMode = "0";
    /**
     * The edit area whose drawing is handed on to SecondEditPageActivity as editBitmap.
     */
    public View iv;
    public RelativeLayout imageContainer;
    public View contentView;
    public int screenWidth, targetFrame;
    public String[] bagFileNames;

    /**
     * Shows the tools of the current editMode; the page's panels come with the page itself.
     */
    public void updateEditMode() {
    }

    /**
     * The bitmap scaled, keeping its aspect ratio, to the largest size that fits a square of side
     * frame.
     */
    public Bitmap scaleToFit(Bitmap bitmap, int frame) {
        float scale = Math.min((float) frame / bitmap.getWidth(), (float) frame / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
