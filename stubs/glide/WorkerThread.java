// Stand-in for Glide's DefaultThreadFactory thread, which Glide keeps private: the constructor executor/NamedThreadFactory calls.
package glide;

import android.os.Process;
import android.os.StrictMode;

import executor.NamedThreadFactory;

public class WorkerThread extends Thread {
    public final NamedThreadFactory factory;

    public WorkerThread(NamedThreadFactory factory, Runnable runnable, String name, int unused) {
        super(runnable, name);
        this.factory = factory;
    }

    /** Runs in the background priority, and with network calls refused when the factory asks. */
    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        if (factory.preventNetworkOperations) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        super.run();
    }
}
