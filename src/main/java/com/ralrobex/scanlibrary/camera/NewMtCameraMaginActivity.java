/*
 * Runs a CameraX capture screen. onCreate sets up the window, the view model observers, the button
 * and seek bar listeners and a half-brightness window, then starts the camera at once if every
 * entry in permissions is granted, or asks for them; onRequestPermissionsResult then starts it or
 * closes the screen. startCamera hands the camera provider future to MtCameraBinder, which runs on
 * the main thread once the provider is ready. onResume refreshes the photoViewButton thumbnail
 * from the app pictures folder, and permissionStore keeps across launches whether the last request
 * ended granted.
 */
package com.ralrobex.scanlibrary.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.ralrobex.scanlibrary.camera.view.FocusImageView;

import app.base.BaseToolActivity;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.MultiTypeHolder;

import com.google.common.util.concurrent.ListenableFuture;


import app.camera2.CameraResponseObserver;
import app.camera2.CameraBrightnessSeekListener;
import app.camera2.CameraButtonClickListener;
import app.camera2.MtCameraBinder;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;

import app.dialog.LoadingDialog;

import app.vision.ImageRecognitionViewModel;

import app.picker.PreferenceDelegate;

import app.files.FileHelper;
import app.scan.FileScanner;
import app.path.StoragePaths;

public final class NewMtCameraMaginActivity extends BaseToolActivity {
    /**
     * All three must be granted for hasPermissions to return true; the whole array is requested at
     * once with code 10.
     */
    public static final String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Holds the single property built in the static block, handed to permissionStore as
     * properties[0].
     */
    public static final KProperty[] properties;

    public int displayMode = 2;

    public String path = "";

    public CameraControl cameraControl;

    public ImageRecognitionViewModel viewModel;

    public ExecutorService cameraExecutor;
    public CameraSelector cameraSelector;
    public ImageCapture cameraController;

    public PreviewView previewView;

    public SeekBar linearZoomBar;

    public SeekBar lightZoomBar;
    public ImageButton photoViewButton;

    public MultiTypeHolder orientationListener;

    public LoadingDialog loadingDialog;

    public FocusImageView focusImageView;

    /**
     * Attaches MtCameraBinder as a listener on the main executor, so binding runs on the UI thread
     * only once the provider future completes; nothing is bound before that.
     */
    public final void startCamera() {
        ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        Executor executor = ContextCompat.getMainExecutor(this);
        Runnable runnable = new MtCameraBinder(cameraProviderFuture, this, 0);
        cameraProviderFuture.addListener(runnable, executor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_mt_camera_layout);
        this.loadingDialog = new LoadingDialog(this, R.style.dialog);
        this.viewModel = new ViewModelProvider(this).get(ImageRecognitionViewModel.class);
        // Both observers are bound to this activity as lifecycle owner and differ only by the int
        // passed with it.
        this.viewModel.failureMessage.observe(this, new CameraResponseObserver(this, 0));
        this.viewModel.denoiseResult.observe(this, new CameraResponseObserver(this, 1));
        Window window = this.getWindow();
        // With the translucent flag cleared and system bar backgrounds drawn, the transparent
        // color set below lets the layout, laid out full screen and stable, show under the status
        // bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        View view = this.findViewById(R.id.back);
        if(view!=null){
            view.setOnClickListener(new CameraButtonClickListener(this, 0));
        }
        this.linearZoomBar = this.findViewById(R.id.linear_zoom);
        this.lightZoomBar = this.findViewById(R.id.light_zoom);
        this.photoViewButton = this.findViewById(R.id.photo_view_button);
        if(this.lightZoomBar!=null){
            this.lightZoomBar.setOnSeekBarChangeListener(new CameraBrightnessSeekListener(this, 0));
        }
        if(this.linearZoomBar!=null){
            this.linearZoomBar.setOnSeekBarChangeListener(new CameraBrightnessSeekListener(this, 1));
        }
        // Capture, camera switch and flash go to the same listener class as back and the photo
        // button, told apart by the int 1 to 4, with back as 0.
        this.findViewById(R.id.camera_capture_button).setOnClickListener(new CameraButtonClickListener(this, 1));
        this.findViewById(R.id.camera_switch_button).setOnClickListener(new CameraButtonClickListener(this, 2));
        if(this.photoViewButton!=null){
            this.photoViewButton.setOnClickListener(new CameraButtonClickListener(this, 3));
        }

        this.findViewById(R.id.flash_switch_button).setOnClickListener(new CameraButtonClickListener(this, 4));
        this.previewView = this.findViewById(R.id.viewFinder);
        if(this.linearZoomBar!=null){
            this.linearZoomBar.setProgress(0);
        }

        WindowManager.LayoutParams params = window.getAttributes();
        // Sets this window to half brightness regardless of the system setting.
        params.screenBrightness = 0.5F;
        window.setAttributes(params);

        if(this.lightZoomBar!=null){
            // Matches the bar to the window value on a 0–255 scale: 0.5 × 255 = 127.5, cut to 127.
            this.lightZoomBar.setProgress((int)(0.5F * 255.0));
        }

        this.focusImageView = this.findViewById(R.id.focus_view);
        if (this.hasPermissions()){
            this.startCamera();
        }else{
            // Ask until granted; once granted and then withdrawn, the screen is closed
            if(!(Boolean)this.permissionStore.getValue(properties[0])){
                ActivityCompat.requestPermissions(this, permissions, 10);
            }else{
                Toast.makeText(this, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show();
                this.finish();
            }

        }

        // Created after the permission branch, so it exists even when finish() was called above,
        // and onDestroy can always shut it down.
        this.cameraExecutor = Executors.newSingleThreadExecutor();
        this.orientationListener = new MultiTypeHolder(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made in onCreate, with code 10, is handled here.
        if (requestCode == 10) {
            // The flag tells that the permissions were granted, as the spyglass reads it; a later
            // launch that has lost them closes instead of asking again.
            this.permissionStore.setValue(properties[0], this.hasPermissions());

            // Whether the permissions are granted is checked again from the live state rather than
            // from grantResults.
            if (this.hasPermissions()) {
                this.startCamera();
            } else {
                Toast.makeText(this, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }

    }

    /**
     * Read in onCreate and set once a permission result arrives: true when it granted them.
     */
    public final PreferenceDelegate permissionStore = new PreferenceDelegate("ISHASCAMERAPERMISS", false);

    public NewMtCameraMaginActivity() {
        this.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    }

    // True only when every required permission is granted
    public final boolean hasPermissions() {
        String[] perms = permissions;
        int count = perms.length;
        int index = 0;

        boolean result;
        int state;
        boolean granted;
        // Stops at the first permission that is not granted.
        while(true) {
            if (index < count) {
                String it = perms[index];
                // Each check uses the base context; any state other than PERMISSION_GRANTED ends
                // the loop with false.
                Context context = this.getBaseContext();
                state = ContextCompat.checkSelfPermission(context, it);
                if (state == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                } else {
                    granted = false;
                }

                if (granted) {
                    ++index;
                    continue;
                }

                result = false;
                break;
            }

            // Reached only after every entry passed, so an empty array would also give true.
            granted = true;
            result = granted;
            break;
        }

        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the executor from taking new work; tasks already queued may still finish.
        this.cameraExecutor.shutdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        FileScanner scanner = FileHelper.instance;
        String picturesPath = StoragePaths.getExternalAppPicturesPath();
        // Lists the app's own pictures folder each time the screen comes back, so files added
        // meanwhile are picked up.
        Collection imageList = scanner.listFilePaths(picturesPath);
        RequestBuilder imageLoader;
        ArrayList pathList;
        RequestManager requestManager;
        if(imageList.isEmpty()) {
            requestManager = Glide.with(this);
            // With no files, the button shows the camera_ic_photo drawable instead.
            imageLoader = requestManager.load(R.drawable.camera_ic_photo);
        } else {
            requestManager = Glide.with(this);
            // The cast needs listFilePaths to return an ArrayList; the last path in that list
            // becomes the thumbnail.
            pathList = (ArrayList)imageList;
            imageLoader = requestManager.load((String)pathList.get(pathList.size() - 1));
        }

        // Crops the image to a circle before it is set on the button.
        imageLoader = imageLoader.apply(RequestOptions.circleCropTransform());
        // photoViewButton is assigned in onCreate, which always runs before onResume.
        imageLoader.into(this.photoViewButton);

    }

    // Property metadata for the persisted permission flag
    static {
        // Describes a mutable Boolean property named hasGetPermission on this class, with a getter
        // returning boolean; it is the property passed to permissionStore.getValue and setValue.
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(NewMtCameraMaginActivity.class, "hasGetPermission", "getHasGetPermission()Z", 0);
        Reflection.mutableProperty1(property);
        properties = new KProperty[]{property};
    }
}
