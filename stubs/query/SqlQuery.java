// Stand-in for androidx.sqlite's SupportSQLiteQuery under other names: the members TaggedHandler implements.
package query;

public interface SqlQuery {
    /** The query's SQL. */
    String getCountryCode();

    void bindStatementArgs(QueryProgram program);
}
