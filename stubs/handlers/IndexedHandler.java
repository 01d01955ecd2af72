// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy, which no registry serves under this name: the constructor executor/UncaughtThrowableStrategy calls.
package handlers;

import executor.UncaughtThrowableStrategy;

public class IndexedHandler implements UncaughtThrowableStrategy {
    public final int index;

    public IndexedHandler(int index) {
        this.index = index;
    }
}
