// Stand-in for Room's program that a query binds its arguments to, which no registry serves under this name: the member TaggedHandler reads.
package database;

import androidx.sqlite.db.SupportSQLiteProgram;

import query.QueryProgram;

public class BoundProgram implements QueryProgram {
    public final SupportSQLiteProgram program;

    public BoundProgram(SupportSQLiteProgram program) {
        this.program = program;
    }
}
