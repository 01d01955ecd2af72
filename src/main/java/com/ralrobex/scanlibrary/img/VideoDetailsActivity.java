/*
 * Plays one video, taken from the intent's "videoInfo" extra, in a VideoView that starts as soon
 * as the screen is built. The back, delete, save and play-all buttons each get a
 * VideoClickListener with codes 0 to 3. handleAction is where those actions end: it logs the
 * event, then deletes the file and hands the caller's position back, launches SaveVideoToGallery
 * on the IO dispatcher, or cancels stopTimer and restarts playback. paused is true between onPause
 * and onResume. createContentValues and copyVideoTo build a media-store row and stream the file
 * into a given output.
 */
package com.ralrobex.scanlibrary.img;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.baoyan.scanzhaiji.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.base.BaseToolActivity;
import app.gallery.DirectoryInfo;
import app.gallery.LocalMediaScanner;
import app.gallery.SaveVideoToGallery;
import app.gallery.VideoClickListener;
import app.gallery.VideoPreparedListener;
import app.gallery.VideoStopTimer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import report.EventTracker;

/**
 * One scanned video: plays a three-second preview or the whole video, deletes it, answering the
 * gallery with its position, or saves a copy to the album.
 */
public class VideoDetailsActivity extends BaseToolActivity {
    /**
     * Supplies the extra key that carries the gallery position, both in the starting intent and in
     * the delete result.
     */
    public static final LocalMediaScanner Companion = new LocalMediaScanner(null, 3);
    /**
     * Held as Object and cast to DirectoryInfo wherever its path is read; with no extra it is
     * null, and reading the path in onCreate then throws.
     */
    public Object info;
    public VideoView videoView;
    public boolean paused;
    /**
     * May be null; when it is set, handleAction cancels it before restarting the video.
     */
    public VideoStopTimer stopTimer;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        info = getIntent().getSerializableExtra("videoInfo");
        // Defaults to 0 when the caller passed no position; a delete hands it back unchanged.
        position = getIntent().getIntExtra(Companion.getExtraKey(), 0);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.gallery_videos);
        findViewById(R.id.title_back_img).setOnClickListener(new VideoClickListener(this, 0));
        findViewById(R.id.details_delete).setOnClickListener(new VideoClickListener(this, 1));
        findViewById(R.id.details_save).setOnClickListener(new VideoClickListener(this, 2));
        findViewById(R.id.play_all).setOnClickListener(new VideoClickListener(this, 3));
        videoView = findViewById(R.id.video_view);
        // The listener is set before setVideoPath so that it is already in place when preparation
        // finishes.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setVideoPath(((DirectoryInfo) info).path);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    /** The media-store row of a copy of the video, taken at time. */
    public ContentValues createContentValues(File file, long time) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, time);
        // From API 29 the row is placed by RELATIVE_PATH under Movies; older versions need the
        // file's absolute path in DATA.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        } else {
            values.put(MediaStore.Video.Media.DATA, file.getPath());
        }
        return values;
    }

    public void copyVideoTo(String path, OutputStream out) throws IOException {
        // try-with-resources closes the caller's stream even when the copy throws; the IOException
        // still reaches the caller.
        try (OutputStream target = out) {
            Files.copy(Paths.get(path), target);
        }
    }

    /**
     * Logs the action's event, then deletes the video (delete), saves a copy to the album
     * ("video_recover") or plays it to its end.
     */
    public void handleAction(boolean delete, String event) {
        EventTracker.getInstance().onEvent(event);
        if (delete) {
            new File(((DirectoryInfo) info).path).delete();
            // The result carries the position received at start, under the same key, so the caller
            // can tell which entry was removed.
            setResult(RESULT_OK, new Intent().putExtra(Companion.getExtraKey(), position));
            finish();
        } else if ("video_recover".equals(event)) {
            // Runs in the lifecycle scope on the IO dispatcher, so the save stays off the main
            // thread and is cancelled if the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveVideoToGallery(this, null));
        } else {
            if (stopTimer != null) {
                stopTimer.cancel();
            }
            videoView.start();
        }
    }
}
