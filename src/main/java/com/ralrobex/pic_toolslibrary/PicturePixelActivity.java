/*
 * Sets up the pixel tool. ProcessedPicture is built on the binding's image view and a folder name,
 * and its handler is kept on the activity. The three buttons go to PixelClickListener, numbered 0
 * to 2 by their place in the array. A pick copies and decodes the picture into sourceFile and
 * selectedImage and shows it unprocessed.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.utils.ProcessedPicture;

import java.io.File;

import app.base.BaseToolActivity;
import app.listeners.PixelClickListener;
import app.picker.PickedImage;
import databinding.ActivityPicturePixelBinding;

/**
 * Pixel picture: the picked picture as a mosaic whose blocks are the bar's size, saved as a PNG.
 */
public class PicturePixelActivity extends BaseToolActivity {
    public ActivityPicturePixelBinding binding;
    public ProcessedPicture result;
    public Handler handler;
    public File sourceFile;
    public Bitmap selectedImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_pixel);
        binding = new ActivityPicturePixelBinding(this);
        result = new ProcessedPicture(this, binding.imageView, "像素图片");
        // The same Handler object as result's, so messages posted through either one reach a
        // single queue.
        handler = result.handler;
        int[] buttons = {R.id.title_back_img, R.id.pick_button, R.id.action_button};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new PixelClickListener(this, i));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = PickedImage.copy(this, resultCode, data);
        if (file != null) {
            sourceFile = file;
            // Both fields change only together, and only when copy returned a file, so they always
            // describe one picture.
            selectedImage = BitmapFactory.decodeFile(file.getAbsolutePath());
            binding.imageView.setImageBitmap(selectedImage);
        }
    }

    public File createOutputFile() {
        return result.createOutputFile();
    }
}
