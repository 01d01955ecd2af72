// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer, which no registry serves under this name: the members DispatchTask and ReleaseCompleter calls.
package frames;

public class ImageFrame {
}
