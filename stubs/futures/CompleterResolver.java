// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver, which no registry serves under this name: the members ReleaseCompleter and TaskCallback calls.
package futures;

public interface CompleterResolver {
    Object attachCompleter(futures.ImageFrame completer) throws Exception;
}
