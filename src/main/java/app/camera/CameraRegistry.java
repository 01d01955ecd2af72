/*
 * Holds shared camera bookkeeping: a lock, ordered session sets, a per-device session map, and the
 * executor on which device state events are handled.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class CameraRegistry {
    public final Object lock = new Object();
    public final Set sessions = new LinkedHashSet<>();
    public final Set deferred = new LinkedHashSet<>();
    public final Set pending = new LinkedHashSet<>();
    public final Map sessionsByDevice = new HashMap();
    public final Executor executor;
    /**
     * The dispatcher reads executor only when a callback fires, after the constructor has set it.
     */
    public final CameraDevice.StateCallback stateCallback = new CameraStateDispatcher(this);

    public CameraRegistry(Executor executor) {
        this.executor = executor;
    }
}
