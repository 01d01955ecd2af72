// Stand-in for a CameraX ListenableFuture under SessionOpener's name, which no registry serves: the same handle as futures.ListenableFutureHandle.
package future;

public class ListenableFutureHandle extends futures.ListenableFutureHandle {
}
