// Stand-in for androidx.sqlite's SupportSQLiteProgram under another name: the type SqlQuery binds to.
package query;

public interface QueryProgram {
}
