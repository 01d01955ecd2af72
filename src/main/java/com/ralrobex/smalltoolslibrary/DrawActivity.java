/*
 * Hosts the drawing board. drawingView has its drawing cache enabled, and drawView is the surface
 * that records strokes. onClick serves three buttons. Pen colour opens a colour picker seeded with
 * the board's current colour, whose confirm goes to SwitchingCallback code 13. Pen size opens a
 * seek-bar dialog wired by ShowListener. Any other click runs ScreenRunnable code 16 on the UI
 * thread.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ScreenRunnable;
import androidx.appcompat.app.AlertDialog;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.smalltoolslibrary.weight.DrawView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.base.BaseToolActivity;
import app.listeners.ActivityDialogListener;
import app.listeners.PaletteOption;
import app.paint.PixelFiller;
import app.picker.ColorConfirmListener;
import app.picker.ColorPickerDialogBuilder;
import app.picker.ShowListener;
import app.util.SwitchingCallback;

/**
 * Simple drawing board: a white board to draw on with the finger, a pen colour and a pen size to
 * pick, and a save of the board as a picture under /工具箱/简易画板/.
 */
public class DrawActivity extends BaseToolActivity implements View.OnClickListener {
    public static int DEFAULT_MODE;

    public View drawingView;
    public DrawView drawView;
    /**
     * These start at opaque black and 8, the same as DrawView's own defaults.
     */
    public String penColorText = "#ff000000";
    public int penSize = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        drawingView = findViewById(R.id.drawing);
        drawView = findViewById(R.id.draw_view);
        // The save copies the board's drawing cache.
        drawingView.setDrawingCacheEnabled(true);
        findViewById(R.id.pen_color).setOnClickListener(this);
        findViewById(R.id.pen_size).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pen_color) {
            ColorPickerDialogBuilder picker = new ColorPickerDialogBuilder(this, 0);
            picker.builder.setTitle(R.string.draw_pen_color);
            // Seeds the picker from the colour the board draws with now, not from penColorText.
            picker.initialColors[0] = drawView.penColor;
            picker.pickerView.setRenderer(PixelFiller.createRenderer(1));
            picker.pickerView.setDensity(12);
            picker.pickerView.listeners.add(PaletteOption.OPTION_3);
            picker.builder.setPositiveButton(R.string.确定, new ColorConfirmListener(picker, new SwitchingCallback(this, 13), 0));
            picker.builder.setNegativeButton(R.string.取消, ActivityDialogListener.DRAW);
            picker.enableEditor = true;
            picker.build().show();
        } else if (view.getId() == R.id.pen_size) {
            // Created in code with no attributes; setMax(50) bounds the size that can be picked
            // here.
            DiscreteSeekBar seekBar = new DiscreteSeekBar(this, null);
            seekBar.setMax(50);
            seekBar.setProgress(penSize);
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.draw_pen_size).setView(seekBar)
                    .setPositiveButton(R.string.确定, null).setNegativeButton(R.string.取消, null).create();
            dialog.setOnShowListener(new ShowListener(this, dialog, seekBar));
            dialog.show();
        } else {
            // Reached by the save button and by any other view that uses this listener.
            runOnUiThread(new ScreenRunnable(this, 16));
        }
    }
}
