/*
 * Drives the nine-grid cut. A pick decodes the picture, shows it with the loading views and hands
 * it to ImageSplitter, whose SplitCallback receives the result. save turns slices into files on an
 * io thread, then registers them with the media scanner on the main thread. share reads the file
 * list kept as resultText's tag. slices and that tag both start null, and each button stops at a
 * toast until its value is set.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ScreenPermissionCallback;

import com.baoyan.scanzhaiji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.BaseToolActivity;
import app.base.SplitCallback;
import app.camera.TaskCallback;
import app.holder.DialogHolder;
import app.listeners.ClickDispatcher;
import app.listeners.MediaUriResolver;
import app.listeners.ShareImageCallback;
import app.path.StoragePaths;
import app.picker.ImageSplitter;
import app.picker.PermissionConfig;
import app.picker.PickedImage;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Nine-grid picture tool: the picked picture is cut into 3 x 3 slices, which are saved as
 * <name>_<i>.jpg and can be shared together to WeChat Moments.
 */
public class PictureNineActivity extends BaseToolActivity {
    /**
     * Also the number of child views read from nineView, so the grid layout must hold at least
     * this many image views.
     */
    public static int sliceCount = 9;

    public final ImageSplitter splitter = new ImageSplitter();
    public View nineView;
    public View nineOptions;
    public List<ImageView> originalViews;
    public List<ImageView> sliceViews = new ArrayList<>();
    public List<Bitmap> slices;
    public View loadingView;
    public TextView loadingText;
    public View resultLayout;
    public TextView resultText;
    public View shareProgressView;
    public View progressView;
    public String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_nine);
        nineView = findViewById(R.id.nine_view);
        nineOptions = findViewById(R.id.nine_options);
        // A fixed one-element list; it cannot be added to or removed from.
        originalViews = Collections.singletonList(findViewById(R.id.nine_original));
        for (int i = 0; i < sliceCount; i++) {
            sliceViews.add((ImageView) ((ViewGroup) nineView).getChildAt(i));
        }
        loadingView = findViewById(R.id.nine_loading);
        loadingText = findViewById(R.id.nine_loading_text);
        resultLayout = findViewById(R.id.nine_result);
        resultText = findViewById(R.id.nine_result_text);
        shareProgressView = findViewById(R.id.nine_share_progress);
        progressView = findViewById(R.id.nine_progress);
        // Set before any pick, so the splitter has its callback when startSplit first runs.
        splitter.callback = new SplitCallback(this, 0);
        findViewById(R.id.title_back_img).setOnClickListener(new ClickDispatcher(this, 0));
        findViewById(R.id.pick_button).setOnClickListener(view -> PermissionConfig.permissionManager.request(this, new ScreenPermissionCallback(this, 5)));
        findViewById(R.id.action_button).setOnClickListener(view -> save());
        findViewById(R.id.share_button).setOnClickListener(view -> share());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = PickedImage.copy(this, resultCode, data);
        if (file == null) {
            return;
        }
        // Only the last dot and what follows it are removed. So photo.final.jpg gives photo.final,
        // and a name without a dot stays whole.
        name = file.getName().replaceFirst("\\.[^.]*$", "");
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        originalViews.get(0).setImageBitmap(bitmap);
        originalViews.get(0).setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
        // Each pick replaces the splitter's bitmap and starts a new split. The name above is what
        // save hands to its TaskCallback.
        splitter.bitmap = bitmap;
        splitter.startSplit();
    }

    /** Writes the slices off the main thread, then scans them into the media store. */
    private void save() {
        if (slices == null) {
            Toast.makeText(this, R.string.please_select_pic, Toast.LENGTH_SHORT).show();
            return;
        }
        DialogHolder.prepare(this);
        progressView.setVisibility(View.VISIBLE);
        File folder = new File(StoragePaths.getBasePath(), "九宫格切图");
        // mkdirs also creates any missing parent folders and leaves an existing folder as it is.
        folder.mkdirs();
        MediaUriResolver resolver = new MediaUriResolver(this);
        // Each slice becomes one file in folder, in order, on an io thread. toList waits for all
        // of them, so the main-thread step runs once with the full list. Any failure goes to
        // resolver instead.
        Observable.fromIterable(slices)
                .map(new TaskCallback(this, folder, name, 5)::apply)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    progressView.setVisibility(View.GONE);
                    String[] paths = new String[files.size()];
                    for (int i = 0; i < paths.length; i++) {
                        paths[i] = ((File) files.get(i)).getAbsolutePath();
                    }
                    // No callback is given, so scanning runs without reporting back; the paths
                    // passed are absolute.
                    MediaScannerConnection.scanFile(this, paths, null, null);
                    // A copy of the file list is handed on with the same folder and kind 5 as the
                    // map step.
                    new TaskCallback(this, folder, new ArrayList<>(files), 5).run();
                }, resolver);
    }

    /** Shares the saved slices, found in the media store, to WeChat Moments. */
    private void share() {
        // The tag holds the file list; when it was never set, sharing stops at the toast.
        List<?> files = (List<?>) resultText.getTag();
        if (files == null) {
            Toast.makeText(this, R.string.please_select_pic, Toast.LENGTH_SHORT).show();
            return;
        }
        // Each file is resolved on an io thread, and the results reach ShareImageCallback on the
        // main thread, starting from an empty list.
        Observable.fromIterable(files)
                .map(new MediaUriResolver(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareImageCallback(this, new ArrayList<>()));
    }
}
