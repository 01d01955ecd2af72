/*
 * Hosts a CameraX camera screen that reads launch extras and two stored permission flags, wires
 * the zoom bar and buttons, then starts the camera at once or first shows a permission dialog.
 * startCamera hands the provider future to a SpyglassBinder that runs on the main thread.
 * takePhoto writes each shot as a timestamped PNG into the app pictures folder. onResume reads
 * that same folder back and shows the newest file, cropped to a circle, on the photo button. The
 * fields are public, and each listener and the binder is handed this activity.
 */
package com.ralrobex.scanlibrary.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ScreenPermissionCallback;

import app.base.BaseToolActivity;

import app.camera2.CameraZoomSeekListener;
import app.camera2.PhotoCaptureErrorListener;
import app.camera2.SpyglassBinder;
import app.camera2.ToolbarClickListener;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.util.concurrent.ListenableFuture;
import com.ralrobex.scanlibrary.camera.view.FocusImageView;

import app.dialog.CameraPermissionDialog;

import app.files.FileHelper;
import app.scan.FileScanner;

import app.camera.MultiTypeHolder;

import app.picker.PreferenceDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import report.EventTracker;

import app.path.StoragePaths;

import app.vision.ImageRecognitionViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SpyglassToolsActivity extends BaseToolActivity {

    public boolean scanStatus;
    public Bitmap bitmap;

    public ExecutorService cameraExecutor;
    public ImageRecognitionViewModel detector;
    public CameraSelector cameraSelector;

    public ImageCapture imageCapture;

    public boolean backCamera = true;

    public int flashMode = 2;

    public int mode;
    public SeekBar zoomSeekBar;
    public ImageButton photoButton;
    public PreviewView viewFinder;
    public Camera camera;
    public CameraControl cameraControl;
    public FocusImageView focusView;

    public MultiTypeHolder multiTypeHolder;
    public boolean analyzing;
    public Bitmap bitmapBuffer;

    /**
     * Property references for the two preference delegates: index 0 is for hasGetPermission and
     * index 1 for hasRefusePermission, and each getValue call passes the matching entry.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Camera plus external storage read and write; onCreate rebuilds the array with the same three
     * entries.
     */
    public static String[] permissions;
    /**
     * Stored flag, false by default; when true, onCreate starts the camera without showing the
     * dialog.
     */
    public final PreferenceDelegate hasGetPermission;

    /**
     * Stored flag, false by default; when true, onCreate shows a toast and finishes before any
     * view is wired.
     */
    public final PreferenceDelegate hasRefusePermission;

    static {
        KProperty[] propertyArray = new KProperty[2];
        MutablePropertyReference1Impl hasGetPermissionRef = new MutablePropertyReference1Impl(SpyglassToolsActivity.class, "hasGetPermission", "getHasGetPermission()Z", 0);
        Reflection.mutableProperty1(hasGetPermissionRef);
        propertyArray[0] = hasGetPermissionRef;
        propertyArray[1] = new MutablePropertyReference1Impl(SpyglassToolsActivity.class, "hasRefusePermission", "getHasRefusePermission()Z", 0);
        delegatedProperties = propertyArray;
        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    }

    /**
     * Picks the back camera and creates both preference delegates with the keys they are stored
     * under and false as their default.
     */
    public SpyglassToolsActivity() {
        this.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        this.hasGetPermission = new PreferenceDelegate("ISHASCAMERAPERMISS", Boolean.FALSE);
        this.hasRefusePermission = new PreferenceDelegate("ISREFUSECAMERAPERMISS", Boolean.FALSE);
    }

    /**
     * Binding is asynchronous: the binder runs on the main executor only after the provider future
     * completes. In scan mode a short toast is shown, and a ScreenRunnable is posted 2000 ms later
     * on a Handler for this thread's looper.
     */
    public final void startCamera() {
        ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        SpyglassBinder binder = new SpyglassBinder(cameraProviderFuture, this, 0);
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        cameraProviderFuture.addListener(binder, mainExecutor);
        if (this.scanStatus) {
            Toast.makeText(this, "请对准开始扫描中", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new androidx.activity.ScreenRunnable(this, 26), 2000);
        }
    }

    /**
     * Does nothing until imageCapture has been set. File names are the current millisecond count
     * plus ".png", e.g. "<millis>.png".
     */
    public final void takePhoto() {
        try {
            ImageCapture capture = this.imageCapture;
            if (capture != null) {
                // The pictures go to the folder the thumbnail and the album read.
                File externalFilesDir = new File(StoragePaths.getExternalAppPicturesPath());
                // The result of mkdirs is not checked; if the folder still does not exist,
                // createNewFile throws below.
                externalFilesDir.mkdirs();
                String parentPath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
                File saveFile = new File(parentPath, System.currentTimeMillis() + ".png");
                // A name clash only happens for two shots in the same millisecond; the older file
                // is removed so the capture starts from an empty file.
                if (saveFile.exists()) {
                    saveFile.delete();
                }
                saveFile.createNewFile();
                ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(saveFile).build();
                Executor executor = ContextCompat.getMainExecutor(this);
                // takePicture returns at once; the outcome reaches PhotoCaptureErrorListener on
                // the main thread together with the target file.
                capture.takePicture(options, executor, new PhotoCaptureErrorListener(saveFile, this, 2));
            }
        } catch (Throwable th) {
            // createNewFile can throw IOException, and rethrow passes it up unchanged without
            // wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * Scan mode: back to the widest view.
     */
    public final void zoomOut() {
        // Each is null until the camera is bound or the view is found, so each is checked. Linear
        // zoom 0 is the low end of the 0 to 1 range and matches seek bar progress 0.
        if (this.cameraControl != null) {
            this.cameraControl.setLinearZoom(0f);
        }
        if (this.zoomSeekBar != null) {
            this.zoomSeekBar.setProgress(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spyglass_tools_layout);
        // Created before the early exit below, so onDestroy always has an executor to shut down.
        this.cameraExecutor = Executors.newSingleThreadExecutor();
        this.multiTypeHolder = new MultiTypeHolder(this);
        Boolean hasRefusePerms = (Boolean) this.hasRefusePermission.getValue(delegatedProperties[1]);
        // A refusal stored earlier ends the screen here, before any view or the camera is set up.
        if (hasRefusePerms) {
            Toast.makeText(this, "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        // mode is 0 when viewFromType is absent; when scan_status is missing, scanStatus keeps its
        // current value, false on a new instance.
        this.mode = getIntent().getIntExtra("viewFromType", 0);
        this.scanStatus = getIntent().getBooleanExtra("scan_status", this.scanStatus);
        getIntent().getBooleanExtra("isBlowUp", this.scanStatus);

        // Scoped to this activity, so the same view model is returned after a configuration
        // change.
        ImageRecognitionViewModel recognitionViewModel = new ViewModelProvider(this).get(ImageRecognitionViewModel.class);
        this.detector = recognitionViewModel;
        if (recognitionViewModel != null) {
            recognitionViewModel.getAccessToken("YOUR_API_KEY", "YOUR_SECRET_KEY");
        }
        Window window = getWindow();
        // Lets the layout draw behind a transparent status bar while the insets stay stable.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Initialize views
        this.zoomSeekBar = findViewById(R.id.linear_zoom);
        this.photoButton = findViewById(R.id.photo_view_button);
        this.viewFinder = findViewById(R.id.viewFinder);
        RelativeLayout bottomScanLayout = findViewById(R.id.bottom_scan_layout);
        if (this.zoomSeekBar != null) {
            this.zoomSeekBar.setProgress(0);
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Overrides screen brightness for this window only, at half of the 0 to 1 range.
        layoutParams.screenBrightness = 0.5f;
        window.setAttributes(layoutParams);

        this.focusView = findViewById(R.id.focus_view);

        View backButton = findViewById(R.id.back);
        if (backButton != null) {
            // One listener class serves every control, each built with its own int, from 0 for
            // back up to 4 for flash.
            backButton.setOnClickListener(new ToolbarClickListener(this, 0));
        }

        if (this.zoomSeekBar != null) {
            this.zoomSeekBar.setOnSeekBarChangeListener(new CameraZoomSeekListener(this, 2));
        }

        ImageButton captureButton = findViewById(R.id.camera_capture_button);
        captureButton.setOnClickListener(new ToolbarClickListener(this, 1));

        ImageButton switchButton = findViewById(R.id.camera_switch_button);
        switchButton.setOnClickListener(new ToolbarClickListener(this, 2));

        this.photoButton.setOnClickListener(new ToolbarClickListener(this, 3));

        ImageButton flashButton = findViewById(R.id.flash_switch_button);
        flashButton.setOnClickListener(new ToolbarClickListener(this, 4));

        Boolean hasGetPerms = (Boolean) this.hasGetPermission.getValue(delegatedProperties[0]);
        // If permission was recorded as granted, the camera starts now; otherwise the dialog is
        // shown and its callback, given this activity, takes over.
        if (hasGetPerms) {
            startCamera();
        } else {
            CameraPermissionDialog dialog = new CameraPermissionDialog(this, R.style.dialog);
            dialog.show();
            ScreenPermissionCallback permissionCallback = new ScreenPermissionCallback(this, 2);
            dialog.setCallback(permissionCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the single thread created in onCreate; tasks already queued may still run.
        this.cameraExecutor.shutdown();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key logs an event and closes the screen. Returning true keeps super from
        // handling the same key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventTracker.getInstance().onEvent("saomiao_back");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, so a photo just saved replaces the thumbnail.
        super.onResume();
        FileScanner pictureStore = FileHelper.instance;
        String picturesPath = StoragePaths.getExternalAppPicturesPath();
        Collection pictures = pictureStore.listFilePaths(picturesPath);

        RequestBuilder targetRequest;
        if (!pictures.isEmpty()) {
            RequestManager glide = Glide.with(this);
            // Assumes listFilePaths returns an ArrayList. Any other Collection throws
            // ClassCastException here. The last element is shown as the thumbnail.
            ArrayList picList = (ArrayList) pictures;
            String lastPic = (String) picList.get(picList.size() - 1);
            targetRequest = glide.load(lastPic);
        } else {
            // With no pictures yet, the default camera icon is shown instead.
            RequestManager glide = Glide.with(this);
            targetRequest = glide.load(R.drawable.camera_ic_photo);
        }

        // Both branches get the same circle crop before loading into the photo button.
        RequestBuilder configuredRequest = targetRequest.apply(RequestOptions.circleCropTransform());

        configuredRequest.into(this.photoButton);
    }

    /**
     * The cast to T is erased at run time, so a checked exception leaves without a throws clause.
     * The RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
