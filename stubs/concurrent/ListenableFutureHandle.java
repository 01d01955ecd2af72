// Stand-in for a CameraX ListenableFuture, which no registry serves under this name: the type SwitchingCallback.kt names.
package concurrent;

public class ListenableFutureHandle {
}
