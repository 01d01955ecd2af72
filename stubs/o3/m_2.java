// Stand-in for Glide's EngineJob, which no registry serves under this name: the members callback.MultiRoleHolder calls.
package o3;

import androidx.core.util.Pools;

public class m_2 {
    public final q_2 listener;
    public final Pools.Pool pool;

    public m_2(q_2 listener, Pools.Pool pool) {
        this.listener = listener;
        this.pool = pool;
    }
}
