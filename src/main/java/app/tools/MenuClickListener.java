/*
 * Handles taps on list cards and dispatches on kind. Kind 0 loads the tapped image into the avatar
 * screen and fades in its panel. Kind 1 hands the position to HistoryAdapter, which shows a detail
 * dialog. The second constructor sets kind 2, whose branch opens one of six picture tool screens
 * chosen by position.
 */
package app.tools;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.pic_toolslibrary.PCCompressActivity;
import com.ralrobex.pic_toolslibrary.PictureGreyActivity;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity;
import com.ralrobex.pic_toolslibrary.PictureSketchActivity;
import com.ralrobex.pic_toolslibrary.WaterMarkActivity;
import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import app.adapter2.ScanResultAdapter;
import app.path.StoragePaths;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler for three lists; kind picks the behavior and target is cast to the adapter
 * that branch expects.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Stores kind as given; with a HistoryAdapter only 0 and 1 fit, because any other value casts
     * the target to ScanResultAdapter.
     */
    public MenuClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
    }

    public MenuClickListener(int position, ScanResultAdapter scanResultAdapter) {
        this.kind = 2;
        this.position = position;
        this.target = scanResultAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HistoryAdapter historyAdapter = (HistoryAdapter) this.target;
                int position = this.position;
                ((AvatarMakeActivity) historyAdapter.host).avatarView.setImageBitmap(StoragePaths.decodeSampled(String.valueOf(((HashMap) historyAdapter.items.get(position)).get("name")), 1024, 1024));
                // The transition starts before the visibility change, so that change is animated
                // as a fade-in.
                TransitionManager.beginDelayedTransition(((AvatarMakeActivity) historyAdapter.host).rootView, new Fade(Fade.IN));
                ((AvatarMakeActivity) historyAdapter.host).panel.setVisibility(View.VISIBLE);
                return;
            }
            case 1:
                HistoryAdapter.handleItemClick((HistoryAdapter) this.target, this.position, view);
                return;
            default: {
                ScanResultAdapter scanResultAdapter = (ScanResultAdapter) this.target;
                int index = this.position;
                // Throws if the adapter is null, before any activity is started.
                Intrinsics.checkNotNullParameter(scanResultAdapter, "this$0");
                // Positions 0 to 5 each start one activity from the adapter's context; any other
                // position does nothing.
                if (index == 0) {
                    scanResultAdapter.context.startActivity(new Intent(scanResultAdapter.context, PictureSketchActivity.class));
                    return;
                }
                if (index == 1) {
                    scanResultAdapter.context.startActivity(new Intent(scanResultAdapter.context, WaterMarkActivity.class));
                    return;
                }
                if (index == 2) {
                    scanResultAdapter.context.startActivity(new Intent(scanResultAdapter.context, PCCompressActivity.class));
                    return;
                }
                if (index == 3) {
                    scanResultAdapter.context.startActivity(new Intent(scanResultAdapter.context, PictureHideActivity.class));
                    return;
                } else if (index == 4) {
                    scanResultAdapter.context.startActivity(new Intent(scanResultAdapter.context, PictureLowPolyActivity.class));
                    return;
                } else {
                    if (index == 5) {
                        scanResultAdapter.context.startActivity(new Intent(scanResultAdapter.context, PictureGreyActivity.class));
                        return;
                    }
                    return;
                }
            }
        }
    }
}
