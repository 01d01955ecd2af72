/*
 * Click handler for VideoDetailsActivity buttons, chosen by id. 0 closes the screen. 1 calls
 * handleAction with true and the "video_del" tag, 2 with false and "video_recover", and any other
 * id with false and "video_play_all".
 */
package app.gallery;

import android.view.View;

import com.ralrobex.scanlibrary.img.VideoDetailsActivity;

public final class VideoClickListener implements View.OnClickListener {
    public final int id;
    public final VideoDetailsActivity activity;

    public VideoClickListener(VideoDetailsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                this.activity.finish();
                break;
            }
            case 1: {
                this.activity.handleAction(true, "video_del");
                break;
            }
            case 2: {
                this.activity.handleAction(false, "video_recover");
                break;
            }
            default: {
                this.activity.handleAction(false, "video_play_all");
                break;
            }
        }
    }

}
