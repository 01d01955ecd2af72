// Stand-in for camera-camera2's Camera2ImplConfig.Builder, which no registry serves under this name: the capture-request option ZoomControl's setSessionConfig sets.
package app.request;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {
    public final Map<CaptureRequest.Key<?>, Object> options = new HashMap<>();

    public <T> RequestBuilder set(CaptureRequest.Key<T> key, T value) {
        options.put(key, value);
        return this;
    }
}
