package com.ralrobex.scanlibrary.camera;

import android.graphics.Bitmap;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.v0_2;

import com.ralrobex.scanlibrary.camera.view.FocusImageView;

import app.base.BaseToolActivity;
import app.dialog.LoadingDialog;
import app.vision.ImageRecognitionViewModel;
import com.ralrobex.scanlibrary.bean.DiscernTokenBean;
import app.camera.MultiTypeHolder;

/**
 * The recognition camera: the members its binder, gestures, zoom bar, frame analyzer and
 * permission dialog use.
 */
public final class NewCameraMagnifygActivity extends BaseToolActivity {
    public static final v0_2 Companion = new v0_2(null, 22);

    public static final String[] PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    public PreviewView previewView;
    public FocusImageView focusImageView;
    public CameraControl cameraControl;
    public ImageCapture cameraController;
    public CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    /**
     * The flash mode of the capture: 0 auto, 1 on, 2 off.
     */
    public int displayMode = 2;

    public int mode;
    public String resultPath;
    public LoadingDialog loadingDialog;
    public DiscernTokenBean tokenBean;
    public ImageRecognitionViewModel detector;

    public boolean analyzing;
    public Bitmap bitmapBuffer;
    public MultiTypeHolder converter;

    /**
     * Scan mode: magnifies the preview to half of the zoom range.
     */
    public final void zoomIn() {
        if (cameraControl != null) {
            cameraControl.setLinearZoom(0.5f);
        }
    }
}
