/*
 * Implements ExecutorService by passing every call, unchanged, to a wrapped delegate. Scheduling,
 * shutdown state and task results therefore all come from the delegate, and this class keeps no
 * per-instance state beyond it. Static members hold a thread count that is computed lazily and a
 * keep-alive constant, both there for code that builds pools.
 */
package executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingExecutorService implements ExecutorService {
    /**
     * Ten seconds expressed in milliseconds, 10000.
     */
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * 0 means not yet computed; volatile makes a value written by one thread visible to the
     * others.
     */
    public static volatile int bestThreadCount;
    public final ExecutorService delegate;

    public static int getBestThreadCount() {
        // Two threads may compute at once without a lock, but both write the same value. With 8
        // cores this gives 4, and with 2 cores it gives 2.
        if (bestThreadCount == 0) {
            bestThreadCount = Math.min(4, Runtime.getRuntime().availableProcessors());
        }
        return bestThreadCount;
    }

    public ForwardingExecutorService(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Like every method below, this adds no behaviour of its own: arguments, results and
        // exceptions come straight from the delegate.
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public List invokeAll(Collection tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public Future submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        return delegate.submit(task, result);
    }

    @Override
    public Future submit(Callable task) {
        return delegate.submit(task);
    }

    @Override
    public String toString() {
        // The delegate's description is returned, so logs show the wrapped pool rather than this
        // wrapper.
        return delegate.toString();
    }
}
