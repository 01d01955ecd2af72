// Stand-in for CameraX's LiveDataObservable observer wrapper, which no registry serves under this name: the members TaskCallback calls.
package camerabase;

import java.util.concurrent.atomic.AtomicBoolean;

public class ObserverEntry {
    public final AtomicBoolean active = new AtomicBoolean(true);
}
