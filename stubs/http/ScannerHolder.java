// Stand-in for OkHttp's RealConnectionPool internals, which no registry serves under this name: the connections and limits TaskRunner's pool cleanup reads.
package http;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import connection.PooledConnection;

public class ScannerHolder {
    public final Deque connections = new ArrayDeque();
    public final int maxIdle;
    public final long keepAliveNanos;
    public boolean cleanupRunning;

    public ScannerHolder(int maxIdle, long keepAlive, TimeUnit unit) {
        this.maxIdle = maxIdle;
        this.keepAliveNanos = unit.toNanos(keepAlive);
    }

    /** The calls still open on the connection; 0 once it is idle. */
    public long activeCount(PooledConnection connection, long now) {
        // Ignores now here; OkHttp's count also drops leaked calls whose references were
        // collected.
        return connection.callCount;
    }
}
