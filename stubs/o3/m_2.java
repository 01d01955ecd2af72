// Stand-in for Glide's EngineJob, which no registry serves under this name: the members callback.MultiRoleHolder calls.
package o3;

public class m_2 {
    public final q_2 listener;
    public final y0.d pool;

    public m_2(q_2 listener, y0.d pool) {
        this.listener = listener;
        this.pool = pool;
    }
}
