// Stand-in for CameraX's DeferrableSurface under TaggedHandler's name: the stand-in impl.DeferrableSurface and its termination future.
package impl;

import async.ListenableResult;

public class DeferredSurface extends DeferrableSurface {
    public final ListenableResult<Void> terminationFuture = new ListenableResult<>();

    public ListenableResult<Void> getTerminationFuture() {
        return terminationFuture;
    }
}
