package com.ralterix.bc.accounts.db;

import android.content.Context;

import dao.AccountDaoHolder;

import java.util.HashMap;
import java.util.Set;

import r1.a_2;
import r1.j_2;
import r1.q_2;

import u1.b_2;
import u1.d;

public final class AccountsDataBase_Impl extends AccountsDataBase {

    public volatile AccountDaoHolder recordDao;

    @Override
    public d createOpenHelper(a_2 configuration) {
        q_2 _openCallback = new q_2(configuration, new delegates.OpenHelperDelegate(this, 3), "b46cf207a9d1e3d6b5cf177b4967175c", "30e899dd31631b41a696fce50364f361");
        Context context = configuration.b;
        String name = configuration.c;
        // This must fail before the helper configuration is built, because the helper needs the
        // context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        b_2 helperConfiguration = new b_2(context, name, _openCallback);
        return configuration.a.n(helperConfiguration);
    }

    @Override
    public j_2 createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables or views; only changes to "records" and "tags" are tracked.
        return new j_2(this, _shadowTablesMap, _viewTables, "records", "tags");
    }

    @Override
    public AccountDaoHolder getRecordDao() {
        // After the first creation, the volatile read returns without locking. The recheck under
        // the lock stops concurrent callers from building two holders.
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
}
