/*
 * Sets up the compress screen and loads the picked picture. The three buttons go to
 * ToolClickListener instances that each get this activity, so the work after a pick reaches the
 * state through the public fields. sourceFile and bitmap are replaced together on each successful
 * pick, so they always describe the same picture.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.format.Formatter;

import com.baoyan.scanzhaiji.R;

import java.io.File;

import app.base.BaseToolActivity;
import app.listeners.ToolClickListener;
import app.picker.MediaScanHelper;
import app.picker.PickedImage;
import databinding.ActivityPcCompressBinding;

/**
 * Image compress: the picked picture is written again as a JPEG at the quality bar's value, and
 * the result and its size are shown.
 */
public class PCCompressActivity extends BaseToolActivity {
    public ActivityPcCompressBinding binding;
    public Bitmap bitmap;
    public File sourceFile;
    public File compressedFile;
    public MediaScanHelper mediaScanHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_compress);
        binding = new ActivityPcCompressBinding(this);
        // One listener class serves back, pick and the action button. The number is the only thing
        // that differs between them, so it is what tells the three apart.
        findViewById(R.id.title_back_img).setOnClickListener(new ToolClickListener(this, 0));
        findViewById(R.id.pick_button).setOnClickListener(new ToolClickListener(this, 1));
        findViewById(R.id.action_button).setOnClickListener(new ToolClickListener(this, 2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When copy returns null, the earlier picture, file and bitmap all stay as they were.
        File file = PickedImage.copy(this, resultCode, data);
        if (file != null) {
            sourceFile = file;
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            binding.sourceImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Turns a byte count into a short, locale-aware size text with its unit, through the platform
     * Formatter, for the size display.
     */
    public String formatSize(long size) {
        return Formatter.formatFileSize(this, size);
    }

    @Override
    public void onDestroy() {
        // The gallery scanner's connection goes with the screen.
        if (mediaScanHelper != null) {
            mediaScanHelper.mScanner.disconnect();
        }
        super.onDestroy();
    }
}
