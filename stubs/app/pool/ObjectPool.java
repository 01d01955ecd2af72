// Stand-in for androidx.core's Pools.Pool under RequestHelper's name: the served pool.
package app.pool;

import androidx.core.util.Pools;

public interface ObjectPool extends Pools.Pool {
}
