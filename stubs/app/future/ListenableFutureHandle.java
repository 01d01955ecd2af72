// Stand-in for a CameraX ListenableFuture under RequestHelper's name, which no registry serves: the same handle as futures.ListenableFutureHandle.
package app.future;

public class ListenableFutureHandle extends futures.ListenableFutureHandle {
}
