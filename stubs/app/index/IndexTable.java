// Stand-in for androidx.core's and constraintlayout-solver's Pools.SimplePool under RequestHelper's name: the served pool; the kind names whose pool it is.
package app.index;

import androidx.core.util.Pools;

import app.pool.ObjectPool;

public class IndexTable extends Pools.SimplePool implements ObjectPool {
    public final int kind;

    public IndexTable(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
