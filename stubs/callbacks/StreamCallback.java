// Stand-in for camera-view's stream state callback, which no registry serves under this name: the members TaskCallback calls.
package callbacks;

public interface StreamCallback extends Runnable {
}
