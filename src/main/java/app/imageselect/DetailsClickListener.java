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
 * Opens a detail screen for one item: the image screen for pathType 0, the video screen for any
 * other value.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final ImageSelectAdapter adapter;
    public final DirectoryInfo bean;
    public final int position;

    public DetailsClickListener(ImageSelectAdapter imageSelectAdapter, DirectoryInfo directoryInfo, int i) {
        this.adapter = imageSelectAdapter;
        this.bean = directoryInfo;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ImageSelectAdapter adapter = this.adapter;
        DirectoryInfo directoryInfo = this.bean;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(directoryInfo, "$this_apply");
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks that follow the previous one too quickly
        boolean tooSoon = currentTimeMillis - adapter.lastClickTime < ((long) adapter.clickInterval);
        // The time is stored on every click, even an ignored one, so steady rapid tapping stays
        // ignored until a gap of clickInterval ms.
        adapter.lastClickTime = currentTimeMillis;
        if (!tooSoon) {
            Context context = adapter.context;
            if (directoryInfo.pathType == 0) {
                LocalMediaScanner imageCompanion = ImgDetailsActivity.Companion;
                // The adapter's context must be an Activity or this cast fails.
                Activity activity = (Activity) context;
                // The item is reread from items by position, so the position captured at bind time
                // must still be valid.
                DirectoryInfo directoryInfo2 = (DirectoryInfo) adapter.items.get(i);
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(directoryInfo2, "bean");
                Intent intent = new Intent(activity, ImgDetailsActivity.class);
                imageCompanion.getExtraKey();
                intent.putExtra("position", i);
                intent.putExtra("deatils_bean", directoryInfo2);
                // Image and video screens use different request codes, 102 and 100, so their
                // results can be told apart.
                activity.startActivityForResult(intent, 102);
                return;
            }
            LocalMediaScanner videoCompanion = VideoDetailsActivity.Companion;
            Activity activity2 = (Activity) context;
            DirectoryInfo directoryInfo3 = (DirectoryInfo) adapter.items.get(i);
            Intrinsics.checkNotNullParameter(activity2, "context");
            Intrinsics.checkNotNullParameter(directoryInfo3, "bean");
            Intent intent2 = new Intent(activity2, VideoDetailsActivity.class);
            intent2.putExtra("videoInfo", directoryInfo3);
            videoCompanion.getExtraKey();
            intent2.putExtra("position", i);
            activity2.startActivityForResult(intent2, 100);
        }
    }
}
