package app.diskcache;

import java.io.IOException;

import pdf.core.a3_2;

import okio.Sink;

public class FaultHidingSink extends ForwardingSink {
    public final a3_2 editor;

    public FaultHidingSink(a3_2 editor, Sink delegate){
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
