// Stand-in for a transfer controller, which no registry serves under this name: the members TaskCallback calls.
package share;

import java.util.concurrent.Executor;

public class TransferController {
    public Executor executor;
}
