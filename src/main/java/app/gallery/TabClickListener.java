/*
 * Click handler with two behaviours chosen by clickType. One switches an SDSourcesActivity to its
 * picture tab; the other closes a permission rationale dialog and finishes its chain task.
 */
package app.gallery;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.baoyan.scanzhaiji.R;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.request.ChainTask;
import com.ralrobex.scanlibrary.img.SDSourcesActivity;
import databinding.ActivitySdSourcesBinding;

/**
 * clickType 0 expects an SDSourcesActivity owner and an ActivitySdSourcesBinding extra. Any other
 * value expects a RationaleDialog and a ChainTask. Wrong types throw ClassCastException on click.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object owner;
    public final Object extra;

    public TabClickListener(Object owner, Object extra, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                SDSourcesActivity sourcesActivity = (SDSourcesActivity) owner;
                ActivitySdSourcesBinding tabViews = (ActivitySdSourcesBinding) extra;
                // getInstance lazily creates the shared GalleryFragment, so the fragment exists
                // before showFragment receives it.
                LocalMediaScanner scanner = GalleryFragment.companion;
                scanner.getInstance();
                sourcesActivity.currentFragmentTag = GalleryFragment.class.getSimpleName();
                sourcesActivity.showFragment(scanner.getInstance());
                // -1 is opaque white; the picture tab is drawn as selected and the video tab is
                // reset to grey.
                tabViews.picTab.setTextColor(-1);
                tabViews.picTab.setBackgroundResource(R.drawable.pic_select_true_shap);
                tabViews.videoTab.setTextColor(Color.parseColor("#979797"));
                tabViews.videoTab.setBackgroundResource(R.drawable.video_select_default_shap);
                break;
            }
            default: {
                Dialog dialog = (RationaleDialog) owner;
                ChainTask chainTask = (ChainTask) extra;
                // The dialog is dismissed before the chain task is finished.
                dialog.dismiss();
                chainTask.finish();
                break;
            }
        }
    }
}
