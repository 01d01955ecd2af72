// Stand-in for uCrop's GestureCropImageView, which no registry serves: the members MultiModeGestureListener calls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GestureCropImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 10f;
    private static final float DOUBLE_TAP_SCALE_STEP = 2f;

    private final Matrix currentImageMatrix = new Matrix();
    private float currentScale = 1f;

    /**
     * The running double-tap zoom.
     */
    public Runnable T;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public float getCurrentScale() {
        return currentScale;
    }

    public float getMaxScale() {
        return MAX_SCALE;
    }

    public float getDoubleTapTargetScale() {
        return currentScale * DOUBLE_TAP_SCALE_STEP;
    }

    public void postTranslate(float deltaX, float deltaY) {
        currentImageMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(currentImageMatrix);
    }

    public void postScale(float deltaScale, float px, float py) {
        // Scales with no bounds, unlike uCrop, which skips a step that would pass its minimum or
        // maximum scale.
        currentScale *= deltaScale;
        currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
        setImageMatrix(currentImageMatrix);
    }
}
