// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy, which no registry serves under this name: the constructor executor/Transformation calls.
package handlers;

import executor.Transformation;

public class IndexedHandler implements Transformation {
    public final int index;

    public IndexedHandler(int index) {
        this.index = index;
    }
}
