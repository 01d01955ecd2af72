// Stand-in for CameraX's Futures.propagateTransform (obfuscated into Glide's package), which no registry serves under this name: the members SwitchingCallback.kt and DispatchTask call, with a font callback, a toast helper, XXPermissions' settings-page intent and the picture-hide tool's pixel helpers (scale, check, grey, lighten/darken, pixel pass, progress) merged into it.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import androidx.arch.core.util.Function;

import futures.ImageFrame;
import futures.ListenableFutureHandle;

public final class d {
    public static final Object i = new Object();

    public static ListenableFutureHandle x(Object value) {
        return new ListenableFutureHandle();
    }

    public static void E(ListenableFutureHandle future, frames.ImageFrame completer) {
    }

    /** The app's settings page, where the permissions can be granted by hand. */
    public static Intent t(Activity activity, List permissions) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
    }

    public static void I(String text) {
        app.vision.ToastUtil.show(text);
    }

    public void C(Typeface typeface) {
    }

    public static void F(boolean propagateCancellation, Object input, Object function, ImageFrame completer, Executor executor) {
    }

    /** A mutable copy of bitmap scaled to width x height. */
    public static Bitmap H(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Whether bitmap holds pixels that can be changed. */
    public static boolean f(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.isMutable() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    /** Hands the progress, a share of 1, to the callback. */
    public static void N(Function callback, float progress) {
        callback.apply(progress);
    }

    /** Turns bitmap grey in place, by luminance. */
    public static void O(Bitmap bitmap) {
        k(bitmap, pixels -> {
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                int grey = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                pixels[i] = Color.rgb(grey, grey, grey);
            }
            bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        });
    }

    /** Squeezes a grey bitmap's levels in place into the upper half (lighten) or the lower half. */
    public static void e(Bitmap bitmap, boolean lighten) {
        k(bitmap, pixels -> {
            for (int i = 0; i < pixels.length; i++) {
                int grey = Color.red(pixels[i]) / 2 + (lighten ? 128 : 0);
                pixels[i] = Color.rgb(grey, grey, grey);
            }
            bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        });
    }

    /** Hands bitmap's pixels, row by row, to the task. */
    public static void k(Bitmap bitmap, Consumer<int[]> task) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        task.accept(pixels);
    }
}
