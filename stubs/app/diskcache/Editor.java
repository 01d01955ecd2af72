// Stand-in for OkHttp's DiskLruCache.Editor, which OkHttp keeps internal: the members FaultHidingSink calls.
package app.diskcache;

public class Editor {
    /** The cache this editor writes to. */
    public Object e;
    public boolean detached;

    /** Detaches the editor from its entry after a failed write, so that its edit is dropped. */
    public void e() {
        detached = true;
    }
}
