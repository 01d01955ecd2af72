package transfer;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

public abstract class DelegatingSink extends RequestBody {
    public final RequestBody delegate;
    public BufferedSink writer;

    public DelegatingSink(RequestBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * Each call wraps the sink passed in, so a second write (a retry, or after a logging step)
     * reaches its own sink and counts progress from zero. Flushing after the delegate writes passes
     * on bytes still held in the writer before returning.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        writer = Okio.buffer(new ProgressTracker(this, sink));

        delegate.writeTo(writer);
        writer.flush();
    }
}
