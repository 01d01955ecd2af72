// Stand-in for CameraX's CameraSelector (camera-core), which no registry serves: the members the camera screens and CameraRepository call.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

import camerabase.Camera;

public class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(0);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(1);

    private final int lensFacing;

    protected CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer getLensFacing() {
        return lensFacing;
    }

    /** The cameras of the list that face this selector's way, in the list's order. */
    public List filter(List cameraInfos) {
        List kept = new ArrayList();
        for (Object info : cameraInfos) {
            // Casts each element to camerabase.Camera, where CameraX takes CameraInfo; any other
            // element throws ClassCastException.
            if (getLensFacing().equals(((Camera) info).getLensFacing())) {
                kept.add(info);
            }
        }
        return kept;
    }
}
