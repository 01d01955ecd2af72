// Stand-in for constraintlayout-solver's SolverVariable under RequestHelper's name: the served class.
package app.index;

import androidx.constraintlayout.solver.SolverVariable;

public class IndexEntry extends SolverVariable {
    public IndexEntry(Type type, String prefix) {
        super(type, prefix);
    }
}
