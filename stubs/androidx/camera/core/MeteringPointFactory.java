// Stand-in for CameraX's MeteringPointFactory (camera-core), which no registry serves: the members the camera screens call.
package androidx.camera.core;

import android.graphics.PointF;

public abstract class MeteringPointFactory {

    public final MeteringPoint createPoint(float x, float y) {
        PointF point = convertPoint(x, y);
        return new MeteringPoint(point.x, point.y);
    }

    protected abstract PointF convertPoint(float x, float y);
}
