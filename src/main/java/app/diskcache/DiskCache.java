/*
 * Abstract base for a disk cache that can be closed and flushed. Its lifecycle flags, per-entry
 * value count and journal writer and sink are public mutable fields. Subclasses supply trimming
 * and the closed check.
 */
package app.diskcache;

import java.io.Closeable;
import java.io.Flushable;

public abstract  class DiskCache implements Closeable, Flushable {
 public boolean initialized;
 public boolean closed;
 public int redundantOpCount;
 public boolean mostRecentTrimFailed;
 public boolean mostRecentRebuildFailed;
 public int valueCount;
 public JournalWriter journalWriter;
 public okio.BufferedSink journalSink;

   public Snapshot get(String key) {
       throw null;
   }
   public Editor edit(String key, long sequenceNumber) {
       throw null;
   }
   public void completeEdit(Editor editor, boolean success) {
       throw null;
   }
   public void rebuildJournal() {
       throw null;
   }
   public abstract void trimToSize();
   public abstract boolean isClosed();



}
