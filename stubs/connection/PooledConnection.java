// Stand-in for OkHttp's RealConnection internals, which no registry serves under this name: the idle time, socket and open calls TaskRunner's pool cleanup reads.
package connection;

import java.net.Socket;

public class PooledConnection {
    public final Socket socket;
    /** When the last call on this connection ended, by System.nanoTime. */
    public long idleAtNanos = Long.MAX_VALUE;
    public int callCount;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
