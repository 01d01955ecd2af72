// Stand-in for CameraX's Futures.CallbackListener, which no registry serves under this name: the constructor TaggedHandler calls; once the future is done it hands its value or failure to the callback.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import async.ListenableResult;

public final class CallbackListener implements Runnable {
    public final ListenableResult future;
    public final ResultHandler callback;

    public CallbackListener(ListenableResult future, ResultHandler callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (InterruptedException | CancellationException e) {
            callback.onFailure(e);
            return;
        }
        callback.onResult(value);
    }
}
