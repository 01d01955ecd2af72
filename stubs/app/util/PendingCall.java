// Stand-in for a transfer task, which no registry serves under this name: the members TaskCallback calls.
package app.util;

import android.content.Context;

import share.TransferController;

public class PendingCall implements Runnable {
    public PendingCall(TransferController controller, Integer result, Integer transferId, Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
