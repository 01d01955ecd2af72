/*
 * Reports a failed split back to the screen it holds, which must be a PictureNineActivity for
 * onFailure to work.
 */
package app.base;

import android.view.View;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.PictureNineActivity;

/**
 * The screen an image splitter reports to; kind 0 is the nine-grid screen. onFailure() hides its
 * loading views and says so in a toast.
 */
public final class SplitCallback {
    public final Object screen;
    public final int kind;

    public SplitCallback(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    public void onFailure() {
        // Any other screen type fails this cast with a ClassCastException. The loading views are
        // hidden before the toast, so the failure message never shows under a spinner.
        PictureNineActivity activity = (PictureNineActivity) screen;
        activity.loadingView.setVisibility(View.GONE);
        activity.loadingText.setVisibility(View.GONE);
        Toast.makeText(activity, "切片失败", Toast.LENGTH_SHORT).show();
    }
}
