package app.diskcache;

import java.io.Closeable;
import java.io.Flushable;

import pdf.core.a3_2;

public abstract  class DiskCache implements Closeable, Flushable {
 public boolean initialized;
 public boolean closed;
 public int redundantOpCount;
 public boolean mostRecentTrimFailed;
 public boolean mostRecentRebuildFailed;
 public int valueCount;
 public l2.a_2 journalWriter;
 public okio.BufferedSink journalSink;

   public Snapshot get(String key) {
       throw null;
   }
   public a3_2 edit(String key, long sequenceNumber) {
       throw null;
   }
   public void completeEdit(a3_2 editor, boolean success) {
       throw null;
   }
   public void rebuildJournal() {
       throw null;
   }
   public abstract void trimToSize();
   public abstract boolean isClosed();



}
