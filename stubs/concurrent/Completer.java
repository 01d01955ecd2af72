// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer under TaggedHandler's name: futures.ImageFrame's set and setException.
package concurrent;

public class Completer extends futures.ImageFrame {
}
