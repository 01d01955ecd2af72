/*
 * Sets up the text-picture tool much like the pixel one. It builds a ProcessedPicture on the
 * binding's image view with its own folder name and keeps its handler here. Four buttons,
 * including the colour card, go to PictureTextClickListener by their array place. backgroundColor
 * starts white and nothing in this class changes it, and a pick updates sourceFile and
 * selectedImage together.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.utils.ProcessedPicture;

import java.io.File;

import app.base.BaseToolActivity;
import app.listeners.PictureTextClickListener;
import app.picker.PickedImage;
import databinding.ActivityPictureTextBinding;

/**
 * Text picture: the picked picture drawn again with the typed text's characters, on a background
 * colour that can be chosen, and saved as a PNG.
 */
public class PictureTextActivity extends BaseToolActivity {
    public static int stateFlag;

    public ActivityPictureTextBinding binding;
    public ProcessedPicture result;
    public Handler handler;
    public int backgroundColor = Color.WHITE;
    public File sourceFile;
    public Bitmap selectedImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_text);
        binding = new ActivityPictureTextBinding(this);
        result = new ProcessedPicture(this, binding.imageView, "文字图片");
        handler = result.handler;
        // Index 3 is the colour card, so choosing a colour reaches the same listener as back, pick
        // and action.
        int[] buttons = {R.id.title_back_img, R.id.pick_button, R.id.action_button, R.id.color_card};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new PictureTextClickListener(this, i));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = PickedImage.copy(this, resultCode, data);
        if (file != null) {
            sourceFile = file;
            selectedImage = BitmapFactory.decodeFile(file.getAbsolutePath());
            binding.imageView.setImageBitmap(selectedImage);
        }
    }

    /**
     * Hands the request to result; the folder is the one named when result was built.
     */
    public File getOutputFile() {
        return result.createOutputFile();
    }
}
