// Stand-in for camera-view's PreviewTransformation, which no registry serves under this name: the members TaskCallback calls.
package androidx.camera.view;

import android.graphics.Rect;
import android.util.Size;

public class PreviewTransformation {
    public Size a;
    public Rect b;
    public int c;
    public int d;
    public boolean e;
}
