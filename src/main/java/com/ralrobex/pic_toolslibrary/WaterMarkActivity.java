/*
 * Sets up the watermark editor. Its views are gathered into an ActivityBinding, and the back, pick
 * and colour buttons go to WaterMarkClickListener. The bars and the line group get their own
 * listeners. A pick decodes into sourceBitmap and shows it plain. Saving prepares a dialog and
 * runs ScreenRunnable 22 on a new thread, so that work stays off the main thread.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ScreenRunnable;

import com.baoyan.scanzhaiji.R;

import java.io.File;

import app.base.BaseToolActivity;
import app.holder.DialogHolder;
import app.listeners.ToolbarToggleListener;
import app.listeners.WaterMarkClickListener;
import app.listeners.WatermarkApplyListener;
import app.options.ImageOptions;
import app.picker.PickedImage;
import databinding.ActivityBinding;
import watermark.WatermarkText;

/**
 * Watermark tool: the picked picture with the typed text tiled over it, in the chosen colour,
 * size, angle, opacity and line spacing, redrawn on every change and saved under /tools/picwater/.
 * The binding holds each view under both names its listeners read.
 */
public class WaterMarkActivity extends BaseToolActivity {
    public static int stateFlag;

    public ActivityBinding binding;
    /**
     * ARGB with full alpha and red only; this is the colour the card shows before any choice.
     */
    public int textColor = 0xFFFF0000;
    public String watermarkText;
    public WatermarkText watermark;
    public ImageOptions watermarkOptions;
    public Bitmap sourceBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_mark);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.tools_watermark);
        binding = new ActivityBinding();
        // Several fields point to one view, so listeners reading either name see the same widget.
        // Reassigning one name later does not update the other.
        binding.previewImage = binding.preview = findViewById(R.id.preview_image);
        binding.textInput = findViewById(R.id.text_input);
        binding.markInput = binding.textInput;
        binding.textInputLayout = binding.markInputLayout = findViewById(R.id.text_layout);
        binding.lineGroup = binding.spacingGroup = findViewById(R.id.line_group);
        binding.textSizeBar = binding.sizeBar = findViewById(R.id.size_bar);
        binding.rotationBar = findViewById(R.id.rotation_bar);
        binding.alphaBar = findViewById(R.id.alpha_bar);
        binding.colorCard = findViewById(R.id.color_card);
        binding.colorCard.setCardBackgroundColor(textColor);
        findViewById(R.id.title_back_img).setOnClickListener(new WaterMarkClickListener(this, 0));
        findViewById(R.id.pick_button).setOnClickListener(new WaterMarkClickListener(this, 1));
        binding.colorCard.setOnClickListener(new WaterMarkClickListener(this, 2));
        // The size bar has kind 0; rotation and alpha share kind 1.
        binding.textSizeBar.setOnProgressChangeListener(new WatermarkApplyListener(this, 0));
        binding.rotationBar.setOnProgressChangeListener(new WatermarkApplyListener(this, 1));
        binding.alphaBar.setOnProgressChangeListener(new WatermarkApplyListener(this, 1));
        // Line-spacing changes come through the toggle group, not a bar.
        binding.lineGroup.addOnButtonCheckedListener(new ToolbarToggleListener(this, 0));
        ((TextView) findViewById(R.id.action_button)).setText(R.string.save);
        findViewById(R.id.action_button).setOnClickListener(view -> {
            // prepare runs on the main thread before the worker starts.
            DialogHolder.prepare(this);
            new Thread(new ScreenRunnable(this, 22)).start();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = PickedImage.copy(this, resultCode, data);
        if (file != null) {
            // Only the source is shown; a new pick does not reapply the current watermark here.
            sourceBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            binding.previewImage.setImageBitmap(sourceBitmap);
        }
    }
}
