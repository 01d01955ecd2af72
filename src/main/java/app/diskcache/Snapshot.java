/*
 * Closeable read view of a cache entry: its owning cache, key, sequence number and sources.
 */
package app.diskcache;

import java.io.Closeable;

import okio.Source;

public abstract class Snapshot implements Closeable {
    public DiskCache cache;
    public String key;
    public long sequenceNumber;
    public Source sources [];

  public abstract    void close();
}
