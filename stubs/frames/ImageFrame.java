// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer, which no registry serves under this name: the members DispatchTask and ReleaseCompleter calls; the same completer as futures.ImageFrame.
package frames;

public class ImageFrame extends futures.ImageFrame {
}
