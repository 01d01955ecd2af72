// Stand-in for a CameraX ListenableFuture, which no registry serves under this name: the members DispatchTask calls.
package futures;

public class ListenableFutureHandle {
}
