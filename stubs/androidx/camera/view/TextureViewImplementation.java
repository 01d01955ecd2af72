// Stand-in for camera-view's TextureViewImplementation, which no registry serves under this name: the members SwitchingCallback.kt and DispatchTask call.
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

import futures.ImageFrame;

public class TextureViewImplementation {
    public final AtomicReference<ImageFrame> j = new AtomicReference<>();
    public util.SurfaceRequestResult g;
    public Object f;
    public app.camera.TaskCallback k;
}
