// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase cursor factory, which no registry serves under this name: the members AccountsDataBase calls.
package v1;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class a_2 implements SQLiteDatabase.CursorFactory {
    public a_2(b_2 database, u1.f_2 query, int kind) {
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String table, SQLiteQuery query) {
        return new SQLiteCursor(driver, table, query);
    }
}
