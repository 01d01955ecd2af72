/*
 * Counts down for 3000 ms with a tick every 1000 ms. The ticks do nothing, and on finish playback
 * is stopped if the activity still has a video view.
 */
package app.gallery;

import android.os.CountDownTimer;
import android.widget.VideoView;

import com.ralrobex.scanlibrary.img.VideoDetailsActivity;

// Stops the video once the 3-second preview has run out.
public final class VideoStopTimer extends CountDownTimer {
    public final VideoDetailsActivity activity;

    @Override
    public void onFinish() {
        VideoView videoView = activity.videoView;
        // A null video view means nothing is stopped.
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    public VideoStopTimer(VideoDetailsActivity activity) {
        super(3000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

}
