/*
 * Okio forwarding sink that turns delegate IOExceptions into a callback. The first failing write,
 * flush or close sets hasErrored and calls onException instead of throwing. After that, writes
 * drain their bytes, and flush and close do nothing.
 */
package app.diskcache;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;

public abstract class ForwardingSink extends okio.ForwardingSink {
    // Set after the first failure; later writes are discarded.
    public boolean hasErrored;

    public abstract void onException(IOException exception);

    public ForwardingSink (Sink delegate) {
        super(delegate);
    }

    @Override public void write(Buffer source, long byteCount) throws IOException {
        if (hasErrored) {
            // Skipping consumes the bytes from source, so the caller's buffer still shrinks as if
            // the write had succeeded.
            source.skip(byteCount);
            return;
        }

        try {
            delegate().write(source, byteCount);
        } catch (IOException e) {
            hasErrored = true;
            onException(e);
        }
    }

    @Override public void flush() {
        if (hasErrored) return;

        try {
            delegate().flush();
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
