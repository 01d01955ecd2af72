/*
 * Collects the Uris emitted by an RxJava source into the given list and shows the share progress
 * view while they arrive. On completion it hides the view and sends every Uri in one SEND_MULTIPLE
 * intent to a fixed component in another package. On error it only hides the progress view, and
 * nothing is sent.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrobex.pic_toolslibrary.PictureNineActivity;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ShareImageCallback implements Observer<Object> {
    public final PictureNineActivity activity;
    /**
     * onNext fills this list and onComplete sends it; it is never cleared here, so any Uris
     * already in it when it is passed in are sent too.
     */
    public final ArrayList uris;

    @Override
    public void onComplete() {
        this.activity.shareProgressView.setVisibility(View.GONE);
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        // The read grant lets the receiving app read the content Uris.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/jpeg");
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setType("image/*");
        intent.putExtra("Kdescription", "");
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", this.uris);
        this.activity.startActivity(intent);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.activity.shareProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNext(Object value) {
        Uri uri = (Uri) value;
        this.uris.add(uri);
    }

    @Override
    public void onError(Throwable throwable) {
        this.activity.shareProgressView.setVisibility(View.GONE);
    }


    public ShareImageCallback(PictureNineActivity activity, ArrayList uris) {
        this.activity = activity;
        this.uris = uris;
    }
}
