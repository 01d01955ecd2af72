// Stand-in for a pending state holder, which no registry serves under this name: the type TaggedHandler creates.
package state;

public class PendingState {
}
