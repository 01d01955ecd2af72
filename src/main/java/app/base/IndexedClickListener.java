/*
 * Handles a click by casting the target to a Fragment and finishing its host activity.
 */
package app.base;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A click on one of several screens' views, chosen by index: 14 is the year bill's back button. */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // 14: the year bill closes its screen
        ((Fragment) target).requireActivity().finish();
    }
}
