// Stand-in for Room's InvalidationTracker, which no registry serves under this name: the members AccountsDataBase and DispatchTask calls.
package r1;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.WritableDatabase;

public class j_2 {
    public final AtomicBoolean e = new AtomicBoolean();
    public Holder d;
    public Runnable k;

    public void syncTriggers(WritableDatabase database) {
    }

    public static class Holder {
        public Executor b;
    }
}
