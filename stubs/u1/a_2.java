// Stand-in for androidx.sqlite's SupportSQLiteDatabase, which no registry serves under this name: the members AccountsDataBase calls.
package u1;

public interface a_2 {
}
