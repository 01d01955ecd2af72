/*
 * A CameraX screen wired to ImageRecognitionViewModel. onCreate reads the mode extra, registers
 * one CameraResultObserver per result stream, and requests a token. It then binds the buttons and
 * the two zoom seek bars to listener objects, each told apart by an index. The camera starts at
 * once if every permission in PERMISSIONS is held; otherwise it waits for the permission dialog's
 * callback. startCamera waits for the ProcessCameraProvider future and hands binding to
 * CameraBinder. capturePhoto, showResult and zoomIn are the entry points those listeners and
 * observers use.
 */
package com.ralrobex.scanlibrary.camera;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.SharedCompanion;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ScreenPermissionCallback;

import com.baoyan.scanzhaiji.R;
import com.google.common.util.concurrent.ListenableFuture;
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean;
import com.ralrobex.scanlibrary.bean.DiscernTokenBean;
import com.ralrobex.scanlibrary.camera.view.FocusImageView;

import java.io.File;

import app.base.BaseToolActivity;
import app.camera.MultiTypeHolder;
import app.camera2.CameraBinder;
import app.camera2.CameraButtonListener;
import app.camera2.CameraResultObserver;
import app.camera2.CameraZoomSeekListener;
import app.camera2.PhotoCaptureErrorListener;
import app.dialog.CameraPermissionDialog;
import app.dialog.DiscernResultDialog;
import app.dialog.LoadingDialog;
import app.path.StoragePaths;
import app.vision.ImageRecognitionViewModel;

/**
 * The recognition camera: a capture is compressed and sent to the recognition service chosen by
 * mode (the "mode" extra), and the answer is shown by CameraResultObserver.
 */
public final class NewCameraMagnifygActivity extends BaseToolActivity {
    public static final SharedCompanion Companion = new SharedCompanion(null, 22);

    /**
     * All three permissions must be held. The loop in onCreate ANDs their checks, so a single
     * missing one brings up the permission dialog.
     */
    public static final String[] PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    public PreviewView previewView;
    public FocusImageView focusImageView;
    public CameraControl cameraControl;
    /**
     * Although named cameraController, this holds the ImageCapture use case. capturePhoto does
     * nothing while it is still null.
     */
    public ImageCapture cameraController;
    public CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    /**
     * The flash mode of the capture: 0 auto, 1 on, 2 off.
     */
    public int flashMode = 2;

    /**
     * The chosen service, copied from the mode extra with a default of 0. showResult formats the
     * currency fields only when mode is 6.
     */
    public int mode;
    public String path;
    public LoadingDialog loadingDialog;
    public DiscernTokenBean tokenBean;
    public ImageRecognitionViewModel detector;

    public boolean analyzing;
    public Bitmap bitmapBuffer;
    public MultiTypeHolder converter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mt_camera_layout);
        mode = getIntent().getIntExtra("mode", 0);
        loadingDialog = new LoadingDialog(this, R.style.dialog);
        converter = new MultiTypeHolder(this);
        detector = new ViewModelProvider(this).get(ImageRecognitionViewModel.class);
        // One observer class serves every stream, told apart by the index 0 to 8; index 8 handles
        // failureMessage.
        detector.tokenResult.observe(this, new CameraResultObserver(this, 0));
        detector.ocrResult.observe(this, new CameraResultObserver(this, 1));
        detector.dishResult.observe(this, new CameraResultObserver(this, 2));
        detector.animalResult.observe(this, new CameraResultObserver(this, 3));
        detector.picRemoveResult.observe(this, new CameraResultObserver(this, 4));
        detector.advancedGeneralResult.observe(this, new CameraResultObserver(this, 5));
        detector.numbersResult.observe(this, new CameraResultObserver(this, 6));
        detector.classifyResult.observe(this, new CameraResultObserver(this, 7));
        detector.failureMessage.observe(this, new CameraResultObserver(this, 8));
        // The token arrives asynchronously through tokenResult, and its observer is already
        // registered above.
        detector.getAccessToken("YOUR_API_KEY", "YOUR_SECRET_KEY");

        previewView = findViewById(R.id.viewFinder);
        focusImageView = findViewById(R.id.focus_view);
        findViewById(R.id.back).setOnClickListener(new CameraButtonListener(this, 0));
        findViewById(R.id.camera_capture_button).setOnClickListener(new CameraButtonListener(this, 1));
        findViewById(R.id.camera_switch_button).setOnClickListener(new CameraButtonListener(this, 2));
        findViewById(R.id.photo_view_button).setOnClickListener(new CameraButtonListener(this, 3));
        findViewById(R.id.flash_switch_button).setOnClickListener(new CameraButtonListener(this, 4));
        ((SeekBar) findViewById(R.id.light_zoom)).setOnSeekBarChangeListener(new CameraZoomSeekListener(this, 0));
        ((SeekBar) findViewById(R.id.linear_zoom)).setOnSeekBarChangeListener(new CameraZoomSeekListener(this, 1));

        // Starts true and is ANDed with each check. For example, camera granted but storage
        // refused gives false and opens the dialog.
        boolean granted = true;
        for (String permission : PERMISSIONS) {
            granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            startCamera();
        } else {
            CameraPermissionDialog dialog = new CameraPermissionDialog(this, R.style.dialog);
            dialog.show();
            dialog.setCallback(new ScreenPermissionCallback(this, 1));
        }
        // Scan mode magnifies the preview once it runs.
        if (getIntent().getBooleanExtra("scan_status", false)) {
            // A Handler made without a looper binds to the calling thread, here the main thread.
            // The runnable runs 2000 ms later.
            new Handler().postDelayed(new androidx.activity.ScreenRunnable(this, 25), 2000);
        }
    }

    public final void startCamera() {
        // getInstance returns a future. The listener runs on the main executor once the future
        // completes, so camera binding happens on the UI thread.
        ListenableFuture future = ProcessCameraProvider.getInstance(this);
        future.addListener(new CameraBinder(future, this, 0), ContextCompat.getMainExecutor(this));
    }

    /**
     * Takes a picture into the cameras' folder; PhotoCaptureErrorListener hands it on to the
     * recognition.
     */
    public final void capturePhoto() {
        if (cameraController != null) {
            // The file goes into the app's external pictures folder and is named by the current
            // millisecond time with a .png ending.
            File file = new File(StoragePaths.getExternalAppPicturesPath(), System.currentTimeMillis() + ".png");
            // The capture callbacks run on the main executor. The target file is passed to the
            // listener so it can reach the saved picture.
            cameraController.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this), new PhotoCaptureErrorListener(file, this, 0));
        }
    }

    /**
     * Shows a text answer: the currency's name, denomination and year in mode 6, else the text the
     * observer put in the bean's first field.
     */
    public final void showResult(CurrencyInfoBean bean) {
        // In mode 6 this gives three labelled lines: name, denomination and year. A null field is
        // printed by string concatenation as the word null.
        String text = mode == 6 ? "名称：" + bean.getCurrencyName() + "\n面额：" + bean.getCurrencyDenomination() + "\n年份：" + bean.getYear() : bean.getCurrencyName();
        DiscernResultDialog dialog = new DiscernResultDialog(this, R.style.dialog);
        // The list part of the dialog is hidden so only the text view shows. The text is also
        // stored on the dialog's text field.
        dialog.discernList.setVisibility(View.GONE);
        dialog.text = text;
        dialog.wordsTextView.setText(text);
        dialog.show();
    }

    /**
     * Scan mode: magnifies the preview to half of the zoom range.
     */
    public final void zoomIn() {
        if (cameraControl != null) {
            // Linear zoom runs from 0 to 1 across the camera's zoom range, so 0.5 is its midpoint.
            // Nothing happens while cameraControl is still null.
            cameraControl.setLinearZoom(0.5f);
        }
    }

    /**
     * The answer to the camera permission request: a refusal closes the screen.
     */
    public final void onPermissionResult(boolean allGranted) {
        if (allGranted) {
            startCamera();
        } else {
            // A refusal of any permission ends the screen, because the camera cannot start without
            // them.
            Toast.makeText(this, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
