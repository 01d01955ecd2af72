// Stand-in for CameraX's Futures.propagateTransform (obfuscated into Glide's package), which no registry serves under this name: the members SwitchingCallback.kt calls.
package com.bumptech.glide;

import java.util.concurrent.Executor;

import futures.ImageFrame;

public final class d {
    public static final Object i = new Object();

    public static void F(boolean propagateCancellation, Object input, Object function, ImageFrame completer, Executor executor) {
    }
}
