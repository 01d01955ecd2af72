package transfer;

import media.ContentType;

import streams.BufferedSink;
import streams.RealBufferedSink;

public abstract class DelegatingSink extends com.bumptech.glide.c_2 {
    public final com.bumptech.glide.c_2 delegate;
    public BufferedSink writer;

    public DelegatingSink(com.bumptech.glide.c_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public long e() {
        return delegate.e();
    }

    @Override
    public ContentType f() {
        return delegate.f();
    }

    /**
     * The writer wraps only the first sink passed in and is reused on later calls. Flushing after
     * the delegate writes passes on bytes still held in the writer before returning.
     */
    @Override
    public void B(BufferedSink sink) {
        if (writer == null) {
            writer = new RealBufferedSink(new ProgressTracker(this, sink));
        }

        delegate.B(writer);
        writer.flush();
    }
}
