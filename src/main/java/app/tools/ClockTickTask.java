/*
 * Runs on the Timer's thread at each tick and forwards the work to the clock activity's UI thread,
 * where views may be changed.
 */
package app.tools;

import com.ralrobex.smalltoolslibrary.ClockActivity;

import java.util.TimerTask;

public class ClockTickTask extends TimerTask {
    public final ClockActivity activity;

    public ClockTickTask(ClockActivity activity) {
        this.activity = activity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        this.activity.runOnUiThread(new androidx.activity.ScreenRunnable(this, 28));
    }
}
