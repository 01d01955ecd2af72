/*
 * The view starts hidden. startFocusAnimation moves and shows it, and the single hideTask runnable
 * hides it again. Every entry point first removes any pending hideTask, so only the latest timer
 * counts: 3000 ms after a tap with no focus result, or 1000 ms after a success or failure tint.
 */
package com.ralrobex.scanlibrary.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The focus ring of the camera screens: shown where the preview was tapped, tinted green or red
 * by the focus result, then hidden again.
 */
public class FocusImageView extends AppCompatImageView {
    private static final long HIDE_DELAY = 1000L;

    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);
        }
    };

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    /**
     * Shows the ring centred on point (view pixels of the preview) while the camera focuses.
     */
    public void startFocusAnimation(Point point) {
        removeCallbacks(hideTask);
        clearColorFilter();
        // Offsets by half the view's size so the ring's centre lands on the point. For example, a
        // 100-pixel ring at (400, 300) gets x 350 and y 250.
        setX(point.x - getWidth() / 2f);
        setY(point.y - getHeight() / 2f);
        setVisibility(View.VISIBLE);
        // The ring starts at 1.5 times its size and shrinks to normal over 300 ms, while the 3000
        // ms hide timer runs alongside.
        setScaleX(1.5f);
        setScaleY(1.5f);
        animate().scaleX(1f).scaleY(1f).setDuration(300L).start();
        postDelayed(hideTask, 3000L);
    }

    public void onFocusSuccess() {
        showResult(Color.GREEN);
    }

    public void onFocusFailed() {
        showResult(Color.RED);
    }

    private void showResult(int color) {
        removeCallbacks(hideTask);
        setColorFilter(color);
        postDelayed(hideTask, HIDE_DELAY);
    }
}
