/*
 * onCreate shows the loading dialog, observes three streams of ImageRecognitionViewModel, and
 * requests an access token, which arrives through tokenResult. The camera and recognise buttons
 * share CardScanClickListener and are told apart by 0 and 1. A camera picture is written to the
 * cache directory, and its path is kept in selectPath for the recognise step. The permit type
 * chosen on the radio group is held in passportType. Recognition answers fill card_result;
 * failures dismiss the dialog and show their message in the same text view.
 */
package com.ralrobex.scanlibrary.camera;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.scanlibrary.bean.CardInfoBean;
import com.ralrobex.scanlibrary.bean.DiscernTokenBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.base.BaseToolActivity;
import app.camera2.CardScanClickListener;
import app.camera2.ResultObserver;
import app.dialog.LoadingDialog;
import app.picker.PreferenceDelegate;
import app.vision.ImageRecognitionViewModel;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The exit-entry permit scan screen: a photo of a Hong Kong and Macau or a Taiwan permit is sent
 * to the permit recognition and its number, holder and validity are shown.
 */
public final class CardScanActivity extends BaseToolActivity {
    /**
     * The delegated properties of the screen's stored settings: index 0 is permissionGranted.
     */
    public static KProperty[] PERMISSION_RULES;

    static {
        // A reflective handle to the permissionGranted property, kept as PERMISSION_RULES[0] so
        // the PreferenceDelegate can be read and written through it.
        MutablePropertyReference1Impl granted = new MutablePropertyReference1Impl(CardScanActivity.class, "permissionGranted", "getPermissionGranted()Z", 0);
        Reflection.mutableProperty1(granted);
        PERMISSION_RULES = new KProperty[]{granted};
    }

    /**
     * Stored under the key ISCARDCAMERAPERMISS with a default of false, so before any answer is
     * stored it reads as not granted.
     */
    public final PreferenceDelegate permissionGranted = new PreferenceDelegate("ISCARDCAMERAPERMISS", false);

    /** The loading dialog shown while the recognition token is fetched; may be null. */
    public Dialog loadingDialog;
    public DiscernTokenBean tokenBean;
    public ImageRecognitionViewModel viewModel;
    /** The picture to recognise. */
    public String selectPath;
    /** 0 a Hong Kong and Macau permit, else a Taiwan one. */
    public int passportType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_scan);
        loadingDialog = new LoadingDialog(this, R.style.dialog);
        loadingDialog.show();
        viewModel = new ViewModelProvider(this).get(ImageRecognitionViewModel.class);
        viewModel.tokenResult.observe(this, new ResultObserver(this, 0));
        // On this screen the bean's bank_card_number and holder_name fields carry the permit
        // number and the holder. bank_name is not shown.
        viewModel.cardInfoResult.observe(this, bean -> {
            CardInfoBean card = (CardInfoBean) bean;
            ((TextView) findViewById(R.id.card_result)).setText("姓名：" + card.getHolder_name() + "\n证件号码：" + card.getBank_card_number() + "\n有效期：" + card.getValid_date());
        });
        viewModel.failureMessage.observe(this, message -> {
            loadingDialog.dismiss();
            ((TextView) findViewById(R.id.card_result)).setText((String) message);
        });
        viewModel.getAccessToken("YOUR_API_KEY", "YOUR_SECRET_KEY");
        ((RadioGroup) findViewById(R.id.card_type)).setOnCheckedChangeListener((group, id) -> passportType = id == R.id.card_type_hk ? 0 : 1);
        findViewById(R.id.card_camera).setOnClickListener(new CardScanClickListener(this, 0));
        findViewById(R.id.card_recognize).setOnClickListener(new CardScanClickListener(this, 1));
    }

    /** Asks the camera app for a picture of the permit. */
    public final void openCamera() {
        // No output URI is given, so the camera app returns a small Bitmap in the extras under the
        // key data, and onActivityResult reads it from there.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    }

    /** The answer to the camera permission request: a grant is kept and opens the camera. */
    public final void onPermissionResult(boolean allGranted) {
        // The answer is stored even when it is a refusal, so a refusal is kept as false.
        permissionGranted.setValue(PERMISSION_RULES[0], allGranted);
        if (allGranted) {
            openCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the camera intent. A cancelled capture or a null intent leaves
        // selectPath and the preview unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Bitmap picture = (Bitmap) data.getExtras().get("data");
            // The current millisecond time in the name gives each capture its own file in the
            // cache directory.
            File file = new File(getCacheDir(), "card_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is JPEG's highest setting. The try-with-resources closes the stream
                // on both the normal path and the error path.
                picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                // On a write failure the method returns before selectPath and the preview change,
                // so the previously selected picture stays selected.
                return;
            }
            selectPath = file.getPath();
            ((ImageView) findViewById(R.id.card_image)).setImageBitmap(picture);
        }
    }
}
