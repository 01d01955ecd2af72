/*
 * Shows one photo at a time, full screen, from the DCIM/Camera folder on shared storage, loaded
 * with Glide by path. imageList holds the path strings and currentIndex the one on screen, and
 * onResume reads the list again and clamps the index. Touches go to a GestureDetector driven by
 * MultiModeGestureListener, and the delete button goes to ClickDispatcher with code 5. With no
 * photos at start it shows a toast and closes.
 */
package com.ralrobex.scanlibrary.camera;

import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;

import app.base.BaseToolActivity;

import app.listeners.ClickDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.camera2.MultiModeGestureListener;

import app.files.FileHelper;

public final class NewAlbumActivity extends BaseToolActivity {
    public ImageButton deleteButton;
    public int currentIndex;

    public GestureDetector gestureDetector;
    public ImageView imageView;
    /**
     * Raw list of path strings, cast to String where each is loaded.
     */
    public List imageList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_album);
        // gestureListener is a field initializer, so it is already set when onCreate runs even
        // though it is declared at the end.
        this.gestureDetector = new GestureDetector(this.gestureListener);
        this.deleteButton = this.findViewById(R.id.delete_btn);
        this.imageView = this.findViewById(R.id.imageView);
        if(deleteButton!=null){
            deleteButton.setOnClickListener(new ClickDispatcher(this, 5));
        }
        String imgPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Camera";
        this.imageList = FileHelper.instance.listFilePaths(imgPath);
        // currentIndex is still 0 here, so the first path in the list is shown.
        if(!this.imageList.isEmpty()) {
            Glide.with(this)
                    .load((String)this.imageList.get(this.currentIndex))
                    .into(this.imageView);
        }else{
            Toast.makeText(this, "没有照片了！", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String imgPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + File.separator + "Camera";
        this.imageList = FileHelper.instance.listFilePaths(imgPath);
        // The list is read again on every resume so changes made while away show up. An empty list
        // leaves the current image in place. A list that has shrunk shows its last image.
        if(!this.imageList.isEmpty()) {
            this.currentIndex = Math.min(this.currentIndex, this.imageList.size() - 1);
            Glide.with(this)
                    .load((String)this.imageList.get(this.currentIndex))
                    .into(this.imageView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector, and its return value decides whether the event counts
        // as handled.
        return this.gestureDetector.onTouchEvent(event);
    }

    public final GestureDetector.OnGestureListener gestureListener = new MultiModeGestureListener(this, 0);

}
