// Stand-in for CameraX's Futures.propagateTransform (obfuscated into Glide's package), which no registry serves under this name: the members SwitchingCallback.kt and DispatchTask call, with a font callback and a toast helper merged into it.
package com.bumptech.glide;

import android.graphics.Typeface;

import java.util.concurrent.Executor;

import futures.ImageFrame;
import futures.ListenableFutureHandle;

public final class d {
    public static final Object i = new Object();

    public static ListenableFutureHandle x(Object value) {
        return new ListenableFutureHandle();
    }

    public static void E(ListenableFutureHandle future, frames.ImageFrame completer) {
    }

    public static void I(String text) {
        app.vision.ToastUtil.show(text);
    }

    public void C(Typeface typeface) {
    }

    public static void F(boolean propagateCancellation, Object input, Object function, ImageFrame completer, Executor executor) {
    }
}
