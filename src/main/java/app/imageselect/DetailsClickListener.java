/*
 * Handles a tap on a row's details area: after a click throttle, it opens a details activity for
 * that row's entry. The image screen is used when pathType is 0 and the video screen otherwise.
 * The throttle state, the context and the item list all live on the adapter, so every row's
 * listener shares one timer.
 */
package app.imageselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralrobex.scanlibrary.img.ImgDetailsActivity;
import com.ralrobex.scanlibrary.img.VideoDetailsActivity;

import app.gallery.DirectoryInfo;
import app.gallery.LocalMediaScanner;

import kotlin.jvm.internal.Intrinsics;

/**
 * A new instance is made on each bind, holding the row's entry and the position it had at that
 * bind.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final ImageSelectAdapter adapter;
    public final DirectoryInfo bean;
    public final int position;

    public DetailsClickListener(ImageSelectAdapter adapter, DirectoryInfo bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$this_apply");
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks that follow the previous one too quickly
        boolean tooSoon = currentTimeMillis - adapter.lastClickTime < ((long) adapter.clickInterval);
        // The timestamp is updated even for an ignored click, so steady fast tapping stays
        // blocked: taps at 0, 800 and 1600 ms open only the first, since each gap of 800 is under
        // 1000.
        adapter.lastClickTime = currentTimeMillis;
        if (!tooSoon) {
            Context context = adapter.context;
            if (bean.pathType == 0) {
                LocalMediaScanner imageCompanion = ImgDetailsActivity.Companion;
                // The cast requires the adapter to have been built with an Activity context, since
                // startActivityForResult lives on Activity.
                Activity activity = (Activity) context;
                DirectoryInfo imageItem = (DirectoryInfo) adapter.items.get(position);
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(imageItem, "bean");
                Intent intent = new Intent(activity, ImgDetailsActivity.class);
                imageCompanion.getExtraKey();
                intent.putExtra("position", position);
                intent.putExtra("deatils_bean", imageItem);
                // Image and video screens use different request codes, 102 and 100, which Android
                // returns along with the result.
                activity.startActivityForResult(intent, 102);
                return;
            }
            LocalMediaScanner videoCompanion = VideoDetailsActivity.Companion;
            Activity activity = (Activity) context;
            DirectoryInfo videoItem = (DirectoryInfo) adapter.items.get(position);
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(videoItem, "bean");
            Intent intent = new Intent(activity, VideoDetailsActivity.class);
            intent.putExtra("videoInfo", videoItem);
            videoCompanion.getExtraKey();
            intent.putExtra("position", position);
            activity.startActivityForResult(intent, 100);
        }
    }
}
