// Stand-in for Glide's package-private EngineJob: the constructor DispatchHolder's engine-job factory calls.
package glide;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class EngineJob {
    public EngineJob(GlideExecutor a, GlideExecutor b, GlideExecutor c, GlideExecutor d, EngineJobListener e, ResourceListener f, Pools.Pool g) {
    }
}
