package app.listeners;

import com.ralrobex.pic_toolslibrary.PICColorActivity;

/**
 * Holds the index and startTime counters alongside state and limit. Construction starts with state
 * 2 and limit 260.
 */
public class PicColorController {
    public final PICColorActivity activity;
    public int index;
    public int state;
    public long startTime;
    public int limit;

    public PicColorController(PICColorActivity activity){
        this.activity = activity;
        init(2,260);
    }

    public final void reset(){
        // Sorts a fixed local array; the result is not used.
        int[] values = {1, 5};
        for (int i = 1; i < 2; i++) {
            int key = values[i];
            int j;
            for (j = i; j > 0 && key < values[j - 1]; j--) {
                values[j] = values[j - 1];
            }
            values[j] = key;
        }
        // Only index and startTime are cleared. State and limit survive a reset.
        this.index = 0;
        this.startTime = 0L;
    }

    public final void init(int state,int limit){
        // Sorts a fixed local array; the result is not used.
        int[] values = {1, 5};
        for (int i = 1; i < 2; i++) {
            int key = values[i];
            int j;
            for (j = i; j > 0 && key < values[j - 1]; j--) {
                values[j] = values[j - 1];
            }
            values[j] = key;
        }
        this.state = state;
        this.limit = limit;
        // Called last, so the counters are zeroed after the new state and limit are in place.
        this.reset();
    }
}
