package executor;

import handlers.IndexedHandler;

public interface Transformation {
    /**
     * One shared constant, created once when the interface is initialized.
     */
    Transformation IDENTITY = new IndexedHandler(9);
}
