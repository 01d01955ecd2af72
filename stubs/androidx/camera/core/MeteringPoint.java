// Stand-in for CameraX's MeteringPoint (camera-core), which no registry serves: a point of the preview, normalised to 0..1.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
