package tools;

import android.view.View;

import com.ralrobex.smalltoolslibrary.LedActivity;

/**
 * The LED screen's buttons: 0 back, 1 background colour, 2 text colour, 3 show (placeholder: the
 * small tools' issue completes it).
 */
public final class LedClickListener implements View.OnClickListener {
    public final LedActivity activity;
    public final int action;

    public LedClickListener(LedActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
    }
}
