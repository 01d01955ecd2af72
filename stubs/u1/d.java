// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, which no registry serves under this name: the members AccountsDataBase and DispatchTask calls.
package u1;

import sqlite.WritableDatabase;

public interface d {
    a_2 k();

    WritableDatabase getWritableDatabase();
}
