// Stand-in for androidx.sqlite's SupportSQLiteQuery, which no registry serves under this name: the members AccountsDataBase calls.
package u1;

public interface f_2 {
    String g();
}
