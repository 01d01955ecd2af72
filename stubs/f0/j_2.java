// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver, which no registry serves under this name: the members DispatchHolder implements.
package f0;

public interface j_2 {
    Object x(i_2 completer);
}
