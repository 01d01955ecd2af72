// Stand-in for CameraX's CompareSizesByArea, which no registry serves under this name: the member TaggedHandler uses.
package app.camera;

import android.util.Size;

import java.util.Comparator;

public final class SizeComparator implements Comparator<Size> {
    public static final SizeComparator INSTANCE = new SizeComparator();

    @Override
    public int compare(Size a, Size b) {
        return Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
    }
}
