// Stand-in for Glide's package-private DecodeJob: the job DecodeJobFactory's pool makes in callback.MultiRoleHolder.
package glide;

import androidx.core.util.Pools;

public class DecodeJob {
    public final DiskCacheProvider listener;
    public final Pools.Pool pool;

    public DecodeJob(DiskCacheProvider listener, Pools.Pool pool) {
        this.listener = listener;
        this.pool = pool;
    }
}
