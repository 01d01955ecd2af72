/*
 * Concrete Room database behind AccountsDataBase. It builds the SQLite open helper, creates an
 * invalidation tracker for the records and tags tables, and lazily creates one DAO holder.
 * clearAllTables empties both tables in one transaction. Its endTransaction call then lets the
 * tracker refresh.
 */
package com.ralterix.bc.accounts.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AccountDaoHolder;

import java.util.HashMap;
import java.util.Set;

public final class AccountsDataBase_Impl extends AccountsDataBase {

    public volatile AccountDaoHolder recordDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate receives this database and the value 3, and the open helper wraps it with
        // the given configuration.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new delegates.OpenHelperDelegate(this, 3), "b46cf207a9d1e3d6b5cf177b4967175c", "30e899dd31631b41a696fce50364f361");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context is rejected here, before the helper factory is asked to create anything.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker sees no shadow tables or views, only the records and
        // tags tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "records", "tags");
    }

    @Override
    public AccountDaoHolder getRecordDao() {
        // The unlocked read is a fast path on the volatile field. The locked second check ensures
        // only one AccountDaoHolder is ever stored.
        if (recordDao != null) {
            return recordDao;
        } else {
            synchronized(this) {
                if(recordDao == null) {
                    recordDao = new AccountDaoHolder(this);
                }
                return recordDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // If either DELETE throws, setTransactionSuccessful is skipped and endTransaction in
        // finally ends the transaction without committing. In both cases the overridden
        // endTransaction schedules the tracker refresh.
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `records`");
            db.execSQL("DELETE FROM `tags`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
