/*
 * Turns a bitmap into a filtered copy. Each applyEffectN passes its number N to filter, which
 * builds a ColorMatrix for that effect and draws the source through it onto a new ARGB_8888 bitmap
 * of the same size. The context argument is never used, and the source bitmap is only read.
 */
package com.renratix.renratix.blendermixer.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The 16 photo effects of SecondEditPageActivity, each a colour matrix drawn into a new bitmap.
 */
public class PhotoEffects {

    public Bitmap applyEffect1(Context context, Bitmap bitmap) {
        return filter(bitmap, 1);
    }

    public Bitmap applyEffect2(Context context, Bitmap bitmap) {
        return filter(bitmap, 2);
    }

    public Bitmap applyEffect3(Context context, Bitmap bitmap) {
        return filter(bitmap, 3);
    }

    public Bitmap applyEffect4(Context context, Bitmap bitmap) {
        return filter(bitmap, 4);
    }

    public Bitmap applyEffect5(Context context, Bitmap bitmap) {
        return filter(bitmap, 5);
    }

    public Bitmap applyEffect6(Context context, Bitmap bitmap) {
        return filter(bitmap, 6);
    }

    public Bitmap applyEffect7(Context context, Bitmap bitmap) {
        return filter(bitmap, 7);
    }

    public Bitmap applyEffect8(Context context, Bitmap bitmap) {
        return filter(bitmap, 8);
    }

    public Bitmap applyEffect9(Context context, Bitmap bitmap) {
        return filter(bitmap, 9);
    }

    public Bitmap applyEffect10(Context context, Bitmap bitmap) {
        return filter(bitmap, 10);
    }

    public Bitmap applyEffect11(Context context, Bitmap bitmap) {
        return filter(bitmap, 11);
    }

    public Bitmap applyEffect12(Context context, Bitmap bitmap) {
        return filter(bitmap, 12);
    }

    public Bitmap applyEffect13(Context context, Bitmap bitmap) {
        return filter(bitmap, 13);
    }

    public Bitmap applyEffect14(Context context, Bitmap bitmap) {
        return filter(bitmap, 14);
    }

    public Bitmap applyEffect15(Context context, Bitmap bitmap) {
        return filter(bitmap, 15);
    }

    public Bitmap applyEffect16(Context context, Bitmap bitmap) {
        return filter(bitmap, 16);
    }

    /**
     * 1 grey, 2 sepia, 3 negative, 4 vivid, 5 faded, 6 bright, 7 dark, 8 warm, 9 cool, 10-12 hue
     * turned about red, green or blue, 13-15 red, green or blue tint, 16 contrast.
     */
    private static Bitmap filter(Bitmap bitmap, int effect) {
        // Starts as the identity. Each row of a ColorMatrix gives one output channel as a·R + b·G
        // + c·B + d·A + e, clamped to 0..255.
        ColorMatrix matrix = new ColorMatrix();
        switch (effect) {
            case 1:
                matrix.setSaturation(0);
                break;
            case 2:
                matrix.setSaturation(0);
                ColorMatrix tone = new ColorMatrix();
                // Applied after the grey step, so a grey 200 becomes (200, 170, 120).
                tone.setScale(1f, 0.85f, 0.6f, 1f);
                matrix.postConcat(tone);
                break;
            case 3:
                // Each colour becomes 255 minus itself, so red 40 turns into 215; alpha stays as
                // it is.
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 4:
                // Saturation above 1 pushes colours away from grey; the 0.4 below pulls them
                // toward it.
                matrix.setSaturation(1.8f);
                break;
            case 5:
                matrix.setSaturation(0.4f);
                break;
            case 6:
                // A channel of 200 scales to 260 and clamps to 255.
                matrix.setScale(1.3f, 1.3f, 1.3f, 1f);
                break;
            case 7:
                matrix.setScale(0.6f, 0.6f, 0.6f, 1f);
                break;
            case 8:
                matrix.setScale(1.2f, 1.05f, 0.8f, 1f);
                break;
            case 9:
                matrix.setScale(0.8f, 1.05f, 1.2f, 1f);
                break;
            case 10:
            case 11:
            case 12:
                // effect - 10 picks the axis, 0 red, 1 green, 2 blue, and the hue is turned 90
                // degrees about it.
                matrix.setRotate(effect - 10, 90);
                break;
            case 13:
                matrix.setScale(1f, 0.5f, 0.5f, 1f);
                break;
            case 14:
                matrix.setScale(0.5f, 1f, 0.5f, 1f);
                break;
            case 15:
                matrix.setScale(0.5f, 0.5f, 1f, 1f);
                break;
            default:
                // Reached by 16 and by any number outside 1..15: 1.5·x - 64 keeps 128 at 128,
                // sends 64 to 32 and 200 to 236.
                matrix.set(new float[]{1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0});
                break;
        }
        // A new bitmap on every call; the caller then holds both it and the source.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Drawn at 0,0 at the same size, so every pixel passes through the filter once.
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
