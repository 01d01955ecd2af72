// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase, which no registry serves under this name: the members DispatchTask calls.
package sqlitewrapper;

import android.database.sqlite.SQLiteDatabase;

import sqlite.WritableDatabase;

public class WrappedDatabase implements WritableDatabase {
    public SQLiteDatabase delegate;
}
