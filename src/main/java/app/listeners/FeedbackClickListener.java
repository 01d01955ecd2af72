/*
 * Routes taps on the feedback screen back to its activity: one action finishes it, and the other
 * swaps which feedback layout is visible. Each branch first runs checkNotNullParameter on the
 * activity, which throws if the listener was built with a null activity, before anything on screen
 * changes.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseToolActivity;
import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.PicFeedBackActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action given at construction picks what a tap does. 0 closes the screen, and any other value swaps the
 * two feedback panels.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final PicFeedBackActivity activity;

    public FeedbackClickListener(PicFeedBackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Activity activity = this.activity;
                int i = PicFeedBackActivity.stateFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                BaseToolActivity activity = this.activity;
                int i = PicFeedBackActivity.stateFlag;
                // Value 8 is View.GONE and 0 is View.VISIBLE, so the first layout stops taking
                // space and the second appears in its place. A second tap leaves the same state,
                // because nothing switches back.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((LinearLayout) activity.findViewById(R.id.feed_back_layout_1)).setVisibility(8);
                ((LinearLayout) activity.findViewById(R.id.feed_back_layout_2)).setVisibility(0);
                return;
            }
        }
    }
}
