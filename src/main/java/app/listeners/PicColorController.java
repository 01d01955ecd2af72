/*
 * Holds running counters for PICColorActivity. Construction calls init with state 2 and limit 260,
 * and both init and reset zero index and startTime.
 */
package app.listeners;

import com.ralrobex.pic_toolslibrary.PICColorActivity;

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

    /**
     * reset clears only the running values and leaves state and limit unchanged.
     */
    public final void reset(){
        this.index = 0;
        this.startTime = 0L;
    }

    public final void init(int state,int limit){
        this.state = state;
        this.limit = limit;
        this.reset();
    }
}
