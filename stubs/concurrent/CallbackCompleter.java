// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer, which no registry serves under this name: the type DispatchHolder names.
package concurrent;

public class CallbackCompleter {
}
