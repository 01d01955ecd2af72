/*
 * Declares one shared default strategy: an IndexedHandler constructed with 9.
 */
package executor;

import handlers.IndexedHandler;

public interface UncaughtThrowableStrategy {
    /**
     * One shared constant, created once when the interface is initialized.
     */
    UncaughtThrowableStrategy DEFAULT = new IndexedHandler(9);
}
