/*
 * Room database base class that hands out one shared instance and the record DAO. It adds guard
 * checks that run before each query, keeps the opened SQLite handle, and schedules an
 * invalidation-tracker refresh when a transaction ends. A caller gets the database through
 * getInstance. It then reaches data through accountDao or getRecordDao. The query method rejects
 * main-thread use unless allowMainThreadQueries is set.
 */
package com.ralterix.bc.accounts.db;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import dao.AccountDao;
import dao.AccountDaoHolder;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AccountsDataBase extends RoomDatabase {

    public abstract AccountDaoHolder getRecordDao();

    /**
     * Returns the same lazily built DAO that getRecordDao returns, typed as AccountDao.
     */
    public AccountDao accountDao() {
        return getRecordDao();
    }

    public static volatile AccountsDataBase instance;

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * null check inside the lock stops two racing threads from both building a database. The
     * application context is used so the singleton holds no Activity.
     */
    public static AccountsDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountsDataBase.class) {
                if (instance == null) {
                    instance = new RoomDatabase.Builder<>(context.getApplicationContext(), AccountsDataBase.class, "weather_data").build();
                }
            }
        }
        return instance;
    }
    /**
     * Stays false unless set, which makes assertNotMainThread throw on the main thread.
     */
    public boolean allowMainThreadQueries;
    public final InvalidationTracker invalidationTracker;
    public List callbacks;
    public final ReentrantReadWriteLock closeLock;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public boolean writeAheadLoggingEnabled;

    public AccountsDataBase() {
        this.closeLock = new ReentrantReadWriteLock();
        this.suspendingTransactionId = new ThreadLocal();
        new ConcurrentHashMap();
        // Caches the tracker that the base class provides, so endTransaction can reach it
        // directly.
        this.invalidationTracker = getInvalidationTracker();
    }

    /** The open helper's delegate hands the opened database over here. */
    public void opened(SupportSQLiteDatabase database) {
        // isOpen reads this handle, so until this runs isOpen reports false.
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    public void assertNotMainThread() {
        if (!this.allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspendingTransaction() {
        // Throws only when this thread carries a suspending-transaction id but the database is not
        // inside a transaction.
        if (!this.inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // once the outermost transaction is done, schedule a single refresh of the invalidation tracker
        if (!this.inTransaction()) {
            InvalidationTracker tracker = this.invalidationTracker;
            // Only the false-to-true swap queues the refresh runnable, so several transactions
            // ending close together queue it once while the flag stays set.
            if (tracker.getPendingRefresh().compareAndSet(false, true)) {
                getQueryExecutor().execute(tracker.refreshRunnable);
            }
        }

    }
    public final ThreadLocal suspendingTransactionId;

    public boolean inTransaction() {
        // Goes through getWritableDatabase, so asking this can open the database.
        return getOpenHelper().getWritableDatabase().inTransaction();
    }

    public boolean isOpen() {
        SupportSQLiteDatabase current = this.mDatabase;
        boolean open;
        if (current != null && current.isOpen()) {
            open = true;
        } else {
            open = false;
        }

        return open;
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        // Both guards run before any SQL, so a main-thread call fails before touching the
        // database.
        this.assertNotMainThread();
        this.assertNotSuspendingTransaction();
        Cursor cursor;
        // A null signal selects the overload without cancellation. Both branches read through the
        // writable handle.
        if (signal != null) {
            cursor = getOpenHelper().getWritableDatabase().query(query, signal);
        } else {
            cursor = getOpenHelper().getWritableDatabase().query(query);
        }
        return cursor;
    }
}
