/*
 * Click handler for FeedBackSettingActivity whose mode, fixed at construction, picks the action:
 * mode 0 finishes the activity, and any other mode hides feed_back_layout_1 and shows
 * feed_back_layout_2.
 */
package app.settings;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.baoyan.scanzhaiji.R;
import com.cln.setting.FeedBackSettingActivity;

import app.base.BaseToolActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeedBackClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedBackSettingActivity activity;

    public FeedBackClickListener(FeedBackSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so every nonzero mode, not just 1, takes the panel-swap
        // branch.
        switch(this.mode) {
        case 0: {
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
            return;
        }
        default: {
            BaseToolActivity activity = this.activity;
            // findViewById returns null if either ID is absent from the activity's current layout,
            // and the call on it then throws NullPointerException.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ((LinearLayout)activity.findViewById(R.id.feed_back_layout_1)).setVisibility(View.GONE);
            ((LinearLayout)activity.findViewById(R.id.feed_back_layout_2)).setVisibility(View.VISIBLE);
        }
        } // end switch
    }
}
