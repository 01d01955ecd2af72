// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver, which no registry serves under this name: the members SwitchingCallback.kt implements.
package futures;

public interface Resolver {
    Object attachCompleter(ImageFrame completer) throws Exception;
}
