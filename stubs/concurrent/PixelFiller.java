// Stand-in for concurrent-futures' CallbackToFutureAdapter.getFuture, which no registry serves under this name: the members DispatchTask calls.
package concurrent;

import futures.CompleterResolver;
import futures.ListenableFutureHandle;

public final class PixelFiller {
    public static ListenableFutureHandle submit(CompleterResolver resolver) {
        // Never calls the resolver, unlike getFuture, which hands it a completer at once.
        return new ListenableFutureHandle();
    }
}
