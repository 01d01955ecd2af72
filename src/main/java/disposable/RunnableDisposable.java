package disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {
    public RunnableDisposable(Runnable value) {
        super(value);
    }

    /**
     * getAndSet lets the runnable run at most once, even under concurrent calls; the get check
     * skips the atomic write when already disposed.
     */
    public final void dispose() {
        if (this.get() != null) {
            Runnable r = this.getAndSet(null);
            if (r != null) {
                r.run();
            }
        }

    }

    public boolean isDisposed() {
        return get() == null;
    }

    /**
     * Reports disposed once the reference is null.
     */
    public String toString() {
        return new StringBuilder("RunnableDisposable(disposed=").append(this.get() == null).append(", ").append(this.get()).append(")").toString();
    }
}
