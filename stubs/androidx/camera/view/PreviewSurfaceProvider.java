// Stand-in for camera-view's PreviewView surface provider, which no registry serves under this name: the members DispatchTask and TaskCallback calls.
package androidx.camera.view;

import util.SurfaceRequestResult;

public class PreviewSurfaceProvider implements util.SurfaceOwner {
    public PreviewView a;

    public void a(SurfaceRequestResult request) {
    }
}
