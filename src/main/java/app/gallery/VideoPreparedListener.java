/*
 * When the media player is ready and the activity is not paused, starts a new VideoStopTimer and
 * stores it on the activity. This replaces any timer the activity held before.
 */
package app.gallery;

import android.media.MediaPlayer;

import com.ralrobex.scanlibrary.img.VideoDetailsActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoDetailsActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (!activity.paused) {
            activity.stopTimer = new VideoStopTimer(activity);
            activity.stopTimer.start();
        }
    }

    public VideoPreparedListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }
}
