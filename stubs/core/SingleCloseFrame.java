// Stand-in for CameraX's SingleCloseImageProxy, which no registry serves under this name: the constructor TaggedHandler calls; only the first close goes through.
package core;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleCloseFrame extends ForwardingFrame {
    public final AtomicBoolean closed = new AtomicBoolean();

    public SingleCloseFrame(ImageFrame image) {
        super(image);
    }

    @Override
    public void close() {
        if (!closed.getAndSet(true)) {
            super.close();
        }
    }
}
