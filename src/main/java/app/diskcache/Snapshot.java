package app.diskcache;

import java.io.Closeable;

import p2.w_2;

public abstract class Snapshot implements Closeable {
    public DiskCache cache;
    public String key;
    public long sequenceNumber;
    public w_2 sources [];

  public abstract    void close();
}
