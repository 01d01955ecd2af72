/*
 * Builds the list of camera ids that may be opened, either every id the camera manager reports or
 * only those a selector keeps, and creates camera objects for ids on that list. Camera
 * characteristics are read lazily through getCameraInfo and cached per id; the constructor already
 * fills the cache for each id it hands to the selector. Every camera created here shares one
 * ResourceLock with a count of one, along with the config's camera executor and scheduler handler.
 */
package app.camera;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.CameraAccessError;
import app.util.CameraSelector;
import app.util.InitializationException;
import camerabase.Camera;
import camerabase.CameraConfig;
import camerabase.SurfaceGroupMember;
import compat.CameraCharsError;
import compat.CameraManagerCompat;
import helpers.CameraHelpers;
import log.Logger2;
import sync.ResourceLock;

public final class CameraRepository {

    public final CameraManagerCompat cameraManagerCompat;
    public final CameraConfig config;
    public final ResourceLock lock;
    /**
     * The map is initialised at its declaration so that getCameraInfo can use it while the
     * constructor is still running.
     */
    public final Map cache = new HashMap();
    public final List cameraIds;

    public CameraRepository(Context context, CameraConfig config,
                            CameraSelector cameraSelector) throws InitializationException {
        this.config = config;
        this.lock = new ResourceLock(1);


        this.cameraManagerCompat = CameraManagerCompat.from(context, config.schedulerHandler);

        try {
            List<String> availableCameraIds = new ArrayList();
            String[] cameraIds = this.cameraManagerCompat.getCameraIds();
            int length;
            int i;
            String cameraId;

            if (cameraSelector == null) {
                length = cameraIds.length;

                for (i = 0; i < length; ++i) {
                    cameraId = cameraIds[i];
                    availableCameraIds.add(cameraId);
                }
            } else {
                // The id resolved for the selector's lens facing is left out of the candidates
                // passed to the filter.
                String secondaryCameraId = Logger2.resolveCameraId(this.cameraManagerCompat,
                        cameraSelector.getLensFacing());
                List<CameraInfoImpl> secondaryCameraInfos = new ArrayList();
                length = cameraIds.length;

                for (i = 0; i < length; ++i) {
                    cameraId = cameraIds[i];
                    if (!cameraId.equals(secondaryCameraId)) {
                        CameraInfoImpl cameraInfo = this.getCameraInfo(cameraId);

                        secondaryCameraInfos.add(cameraInfo);
                    }
                }

                // The kept ids follow the order in which the filter returns them.
                for (Camera cameraInfo : (List<Camera>) cameraSelector.filter(secondaryCameraInfos)) {
                    CameraInfoImpl cameraInfoImpl = (CameraInfoImpl) cameraInfo;
                    availableCameraIds.add(cameraInfoImpl.cameraId);
                }
            }

            this.cameraIds = availableCameraIds;
        } catch (CameraCharsError e) {
            throw new InitializationException(CameraHelpers.toCameraAccessError(e));
        } catch (CameraAccessError e) {
            throw new InitializationException(e);
        }
    }

    public SurfaceGroupMember createCamera(String cameraId) throws CameraAccessError {
        // Each call builds a new camera object; only the characteristics come from the cache.
        if (!this.cameraIds.contains(cameraId)) {
            throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
        } else {
            return new CameraImpl(this.cameraManagerCompat, cameraId, this.getCameraInfo(cameraId), this.lock, this.config.cameraExecutor, this.config.schedulerHandler);
        }
    }

    public Set getCameraIds() {
        // The copy keeps the list's order and drops duplicates, and changing it does not affect
        // the stored list.
        return new LinkedHashSet(this.cameraIds);
    }

    public CameraInfoImpl getCameraInfo(String cameraId) throws CameraAccessError {
        try {
            CameraInfoImpl cameraInfo = (CameraInfoImpl) this.cache.get(cameraId);
            // A failed read throws before put, so nothing is cached and the next call tries again.
            if (cameraInfo == null) {
                cameraInfo = new CameraInfoImpl(cameraId, this.cameraManagerCompat.getCharacteristics(cameraId));
                this.cache.put(cameraId, cameraInfo);
            }

            return cameraInfo;
        } catch (CameraCharsError e) {
            throw CameraHelpers.toCameraAccessError(e);
        }
    }
}
