package app.diskcache;

import java.io.IOException;

import p2.f_2;
import p2.j_2;
import p2.v_2;

public abstract class ForwardingSink extends j_2 {
    // Set after the first failure; later writes are discarded.
    public boolean hasErrored;

    public abstract void onException(IOException exception);

    public ForwardingSink (v_2 delegate) {
        super(delegate);
    }

    @Override public void H(f_2 source, long byteCount) {
        if (hasErrored) {
            source.a(byteCount);
            return;
        }

        try {
            b.H(source, byteCount);
        } catch (IOException e) {
            hasErrored = true;
            onException(e);
        }
    }

    @Override public void flush() {
        if (hasErrored) return;

        try {
            b.flush();
        } catch (IOException e) {
            hasErrored = true;
            onException(e);
        }
    }

    @Override public void close() {
        if (hasErrored) return;

        try {
            super.close();
        } catch (IOException e) {
            hasErrored = true;
            onException(e);
        }
    }
}
