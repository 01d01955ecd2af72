// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver, which no registry serves under this name: the members DispatchHolder implements.
package concurrent;

public interface CallbackResolver {
    Object x(CallbackCompleter completer);
}
