// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase, which no registry serves under this name: the members AccountsDataBase calls.
package v1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class b_2 implements u1.a_2 {
    public static final String[] h = new String[0];
    public SQLiteDatabase b;

    public Cursor y(u1.f_2 query) {
        return b.rawQuery(query.g(), h);
    }
}
