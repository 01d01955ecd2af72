/*
 * Shows a picked picture and reports the colour under the finger. Touches on selectView are mapped
 * from view coordinates to bitmap pixels, and that pixel's colour goes to the crosshair, the
 * swatch and a text line. Picking goes through a permission request, and the result arrives in
 * onActivityResult, which decodes the copy and resets the controller. Every pick also advances the
 * controller's index and stamps its startTime.
 */
package com.ralrobex.pic_toolslibrary;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ScreenPermissionCallback;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.utils.SelectView;

import java.io.File;

import app.base.BaseToolActivity;
import app.listeners.PicColorController;
import app.picker.PermissionConfig;
import app.picker.PickedImage;

/**
 * Picture colour picker: a tap on the picture puts the crosshair there, drawn in that pixel's
 * colour, which is shown as a swatch with its value.
 */
public class PICColorActivity extends BaseToolActivity {
    public SelectView selectView;
    public TextView colorText;
    public Bitmap bitmap;
    public PicColorController controller;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_color);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.tools_pic_color);
        selectView = findViewById(R.id.select_view);
        colorText = findViewById(R.id.color_text);
        controller = new PicColorController(this);
        findViewById(R.id.title_back_img).setOnClickListener(view -> finish());
        findViewById(R.id.pick_button).setOnClickListener(view -> PermissionConfig.permissionManager.request(this, new ScreenPermissionCallback(this, 1)));
        // Nothing happens until a bitmap is loaded. Every event except ACTION_UP picks again, so
        // the first touch and each move both count. Returning true keeps the gesture's later
        // events coming to this view.
        selectView.setOnTouchListener((view, event) -> {
            if (bitmap != null && event.getAction() != MotionEvent.ACTION_UP) {
                pickColor(event.getX(), event.getY());
            }
            return true;
        });
    }

    /** Puts the crosshair at x, y of the view and shows the colour of the pixel under it. */
    public void pickColor(float x, float y) {
        // View x is scaled by bitmap width over view width, then clamped to the last column. For
        // example, a 540-wide view over a 1080-wide bitmap maps x 270 to column 540, and a drag
        // past the right edge to 1079.
        int px = Math.max(0, Math.min(bitmap.getWidth() - 1, (int) (x * bitmap.getWidth() / selectView.getWidth())));
        int py = Math.max(0, Math.min(bitmap.getHeight() - 1, (int) (y * bitmap.getHeight() / selectView.getHeight())));
        int pixel = bitmap.getPixel(px, py);
        selectView.x = x;
        selectView.y = y;
        selectView.setColor(Color.red(pixel), Color.green(pixel), Color.blue(pixel));
        selectView.invalidate();
        findViewById(R.id.color_swatch).setBackgroundColor(selectView.color);
        // Masking with 0xFFFFFF drops the alpha byte so exactly six hex digits show. For example,
        // 0xFF3366CC gives #3366CC  RGB(51, 102, 204).
        colorText.setText(String.format("#%06X  RGB(%d, %d, %d)", pixel & 0xFFFFFF, Color.red(pixel), Color.green(pixel), Color.blue(pixel)));
        controller.index++;
        controller.startTime = System.currentTimeMillis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = PickedImage.copy(this, resultCode, data);
        if (file != null) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            ((ImageView) findViewById(R.id.picture_view)).setImageBitmap(bitmap);
            controller.reset();
        }
    }
}
