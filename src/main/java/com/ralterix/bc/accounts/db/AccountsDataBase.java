package com.ralterix.bc.accounts.db;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import dao.AccountDaoHolder;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import r1.j_2;
import r1.p_2;

import u1.a_2;
import u1.d;
import u1.f_2;

import v1.b_2;

/**
 * Shared app-wide database; subclasses supply the open helper, the invalidation tracker and the
 * record DAO.
 */
public abstract class AccountsDataBase {

    public abstract AccountDaoHolder getRecordDao();

    public abstract dao.AccountDao accountDao();

    public void assertNotSuspending() {
        assertNotSuspendingTransaction();
    }

    public static AccountsDataBase instance;

    /**
     * The check is repeated under the lock, so threads racing on first use build only one
     * instance. The application context is stored rather than the caller's context.
     */
    public static AccountsDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountsDataBase.class) {
                if (instance == null) {
                    instance = new p_2(context.getApplicationContext(), AccountsDataBase.class, "weather_data").a();
                }
            }
        }
        return instance;
    }
    public volatile a_2 database;
    public boolean allowMainThreadQueries;
    public final j_2 invalidationTracker;
    public List callbacks;
    public final ReentrantReadWriteLock closeLock;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public boolean writeAheadLoggingEnabled;

    /**
     * createInvalidationTracker runs inside this constructor, so an override must not rely on its
     * own subclass fields, which are not yet assigned.
     */
    public AccountsDataBase() {
        this.closeLock = new ReentrantReadWriteLock();
        this.suspendingTransactionId = new ThreadLocal();
        new ConcurrentHashMap();
        this.invalidationTracker = createInvalidationTracker();
    }
    public d openHelper;

    public void assertNotMainThread() {
        // Throws on the main thread unless allowMainThreadQueries is set.
        if (!this.allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspendingTransaction() {
        // A thread that carries a suspending-transaction id but has no open transaction may not
        // run queries.
        if (!this.inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public void endTransaction() {
        ((b_2) this.openHelper.k()).b.endTransaction();
        // once the outermost transaction is done, schedule a single refresh of the invalidation tracker
        if (!this.inTransaction()) {
            j_2 tracker = this.invalidationTracker;
            // compareAndSet lets only the caller that finds the flag false queue the refresh task.
            if (tracker.e.compareAndSet(false, true)) {
                tracker.d.b.execute(tracker.k);
            }
        }

    }
    public final ThreadLocal suspendingTransactionId;
    public abstract j_2 createInvalidationTracker();
    public abstract d createOpenHelper(r1.a_2 configuration);

    public boolean inTransaction() {
        return ((b_2) this.openHelper.k()).b.inTransaction();
    }

    public boolean isOpen() {
        // The volatile field is read once, so the null check and isOpen use the same object. The
        // result is false when no database was opened.
        a_2 current = this.database;
        boolean open;
        if (current != null && ((b_2) current).b.isOpen()) {
            open = true;
        } else {
            open = false;
        }

        return open;
    }

    public Cursor query(f_2 query, CancellationSignal signal) {
        this.assertNotMainThread();
        this.assertNotSuspendingTransaction();
        Cursor cursor;
        // With a signal, the query goes through rawQueryWithFactory so it can be cancelled.
        // Without one, it cannot be cancelled.
        if (signal != null) {
            b_2 db = (b_2) this.openHelper.k();
            cursor = db.b.rawQueryWithFactory(new v1.a_2(db, query, 1), query.g(), b_2.h, (String) null, signal);
        } else {
            cursor = ((b_2) this.openHelper.k()).y(query);
        }
        return cursor;
    }
}
