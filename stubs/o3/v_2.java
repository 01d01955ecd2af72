// Stand-in for Glide's Engine job factory, which no registry serves under this name: the members DispatchHolder calls.
package o3;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class v_2 {
    public v_2(GlideExecutor a, GlideExecutor b, GlideExecutor c, GlideExecutor d, w_2 e, y_2 f, Pools.Pool g) {
    }
}
