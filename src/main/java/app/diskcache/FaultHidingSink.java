/*
 * Sink wrapper that handles the first write, flush or close failure by locking the DiskCache held
 * in editor.e and calling editor.e() while holding that lock.
 */
package app.diskcache;

import java.io.IOException;

import okio.Sink;

public class FaultHidingSink extends ForwardingSink {
    public final Editor editor;

    public FaultHidingSink(Editor editor, Sink delegate){
        super(delegate);
        this.editor = editor;
    }

    @Override
    public void onException(IOException e) {
      DiskCache dc = (DiskCache) editor.e;
      synchronized (dc){
          editor.e();
      }

    }
}
