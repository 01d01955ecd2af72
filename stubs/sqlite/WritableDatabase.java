// Stand-in for androidx.sqlite's SupportSQLiteDatabase, which no registry serves under this name: the members DispatchTask calls.
package sqlite;

public interface WritableDatabase {
}
