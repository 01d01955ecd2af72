/*
 * Creates WorkerThreads named "glide-<name>-thread-<n>", with n counting up from 0 separately for
 * each factory.
 */
package executor;

import glide.WorkerThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean preventNetworkOperations;
    public int threadNum;

    public NamedThreadFactory(
            String name, UncaughtThrowableStrategy uncaughtThrowableStrategy, boolean preventNetworkOperations) {
        this.name = name;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        final WorkerThread result =
                new WorkerThread(
                        this, runnable, "glide-" + name + "-thread-" + threadNum, 1
                );
        // The counter is raised after the name is built, so the first thread is number 0;
        // synchronized keeps two concurrent calls from sharing a number.
        threadNum++;
        return result;
    }
}
