package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrobex.pic_toolslibrary.PictureNineActivity;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Collects each Uri into the list passed to the constructor, then shares them all in one
 * SEND_MULTIPLE intent.
 */
public class ShareImageCallback implements Observer<Object> {
    public final PictureNineActivity activity;
    public final ArrayList uris;

    @Override
    public void onComplete() {
        int[] positions = new int[]{2, 12, 34};
        int index = 0;
        int i;
        int j;
        int n;
        if (index < 3) {
            do {
                j = index++;
                n = j;

                for (i = index; i < 3; ++i) {
                    if (positions[i] < positions[n]) {
                        n = i;
                    }
                }

                i = positions[j];
                if (positions[j] > positions[n]) {
                    positions[j] = positions[n];
                    positions[n] = i;
                }
            } while (index < 3);
        }

        this.activity.shareProgressView.setVisibility(View.GONE);
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets
        // the receiving app read the content Uris.
        intent.addFlags(268435456);
        intent.addFlags(1);
        intent.setType("image/jpeg");
        // The component is set explicitly, so startActivity throws ActivityNotFoundException when
        // that app is not installed.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setType("image/*");
        intent.putExtra("Kdescription", "");
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", this.uris);
        this.activity.startActivity(intent);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        int[] positions = new int[]{1, 2, 3};
        int n;
        int j;
        int m;
        int i;
        if (1 < 3) {
            i = 1;

            do {
                j = positions[i];

                for (m = i - 1; m >= 0 && j < positions[m]; --m) {
                    positions[m + 1] = positions[m];
                }

                n = m + 1;
                positions[n] = j;
                ++i;
            } while (i < 3);
        }

        // Progress shows on subscribe and hides again on error or when sharing starts.
        this.activity.shareProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNext(Object value) {
        Uri uri = (Uri) value;
        int[] positions = new int[]{123, 234, 45};
        int m;
        int n;
        int j;
        int i;
        if (1 < 3) {
            i = 1;

            do {
                j = positions[i];

                for (m = i - 1; m >= 0 && j < positions[m]; --m) {
                    positions[m + 1] = positions[m];
                }

                n = m + 1;
                positions[n] = j;
                ++i;
            } while (i < 3);
        }

        // Appends to the caller's list in arrival order. It grows across emissions, and nothing
        // here clears it.
        this.uris.add(uri);
    }

    @Override
    public void onError(Throwable throwable) {
        int[] positions = new int[]{1, 2, 3};
        int n;
        int j;
        int m;
        int i;
        if (1 < 3) {
            i = 1;

            do {
                j = positions[i];

                for (m = i - 1; m >= 0 && j < positions[m]; --m) {
                    positions[m + 1] = positions[m];
                }

                n = m + 1;
                positions[n] = j;
                ++i;
            } while (i < 3);
        }

        this.activity.shareProgressView.setVisibility(View.GONE);
    }


    public ShareImageCallback(PictureNineActivity activity, ArrayList uris) {
        this.activity = activity;
        this.uris = uris;
    }
}
