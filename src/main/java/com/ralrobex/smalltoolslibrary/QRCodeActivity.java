/*
 * Makes a QR code from the trimmed content text and shows it in a ToolDialog with a save button.
 * Tapping the logo panel asks PermissionRequester for permission, with MultiRoleHolder as the
 * callback. A picture returned for request 101 becomes both logoBitmap and currentLogo and is
 * shown in the logo view. The toggle group reports to ToolbarToggleListener code 2. createQrCode
 * draws currentLogo, when set, over the centre of the code.
 */
package com.ralrobex.smalltoolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.base.BaseToolActivity;
import app.base.ToolDialog;
import app.pdftools.ToolDialogClickListener;
import app.listeners.ToolbarToggleListener;

import com.baoyan.scanzhaiji.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

import databinding.ActivityThirdQrCodeBinding;
import callback.MultiRoleHolder;
import permission.PermissionRequester;

/**
 * 二维码生成: makes a QR code of the typed text, with the chosen logo in its middle while the logo
 * toggle is on, and shows it in a dialog whose button saves it.
 */
public class QRCodeActivity extends BaseToolActivity implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;

    /** The picture picker that the storage-permission callback starts for request 101. */
    public final Intent pickIntent = new Intent(Intent.ACTION_PICK).setType("image/*");

    public ActivityThirdQrCodeBinding binding;
    /** The picked logo, and the one the code is made with: null while the toggle is off. */
    public Bitmap logoBitmap;
    public Bitmap currentLogo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_third_qr_code, null, false, null);
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(R.string.menu_qr_code_create);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(this);
        binding.toggleGroup.addOnButtonCheckedListener(new ToolbarToggleListener(this, 2));
        binding.logoPanel.setOnClickListener(this);
        binding.generateButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by identity; any click not matched here, such as the toolbar's
        // navigation icon, closes the screen.
        if (view == binding.logoPanel) {
            PermissionRequester.requester.request(this, new MultiRoleHolder(this, 0));
        } else if (view == binding.generateButton) {
            // Trimmed, so text made only of spaces counts as empty and shows the hint toast.
            String text = String.valueOf(binding.contentInput.getText()).trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, R.string.qr_content_hint, Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // With currentLogo null, a plain code without a logo is made.
                showCode(createQrCode(text, currentLogo));
            } catch (WriterException e) {
                // An encoding failure, such as text too long for a QR code, is shown as the
                // exception's text.
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for request 101 that carries a URI is used.
        if (requestCode != 101 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The stream closes after decoding; if it cannot be opened, the method returns before
        // currentLogo or the logo view change.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            logoBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return;
        }
        // Picking a logo also makes it current, so the next generated code uses it.
        currentLogo = logoBitmap;
        binding.logoView.setImageBitmap(logoBitmap);
    }

    /** The dialog's views come from this activity's inflater, so the save callback can reach it. */
    private void showCode(Bitmap code) {
        ToolDialog dialog = new ToolDialog(this, R.style.dialog);
        View content = getLayoutInflater().inflate(R.layout.dialog_qr_code, null);
        ImageView image = content.findViewById(R.id.qr_image);
        image.setImageBitmap(code);
        // Saving goes through ToolDialogClickListener code 2, which receives the dialog and the
        // image view holding the code.
        content.findViewById(R.id.qr_save).setOnClickListener(new ToolDialogClickListener(this, dialog, image, 2));
        dialog.setContentView(content);
        dialog.show();
    }

    /**
     * High error correction lets the code still read with a logo over its middle fifth.
     */
    public static Bitmap createQrCode(String text, Bitmap logo) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text, such as Chinese, encode as it was typed.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A one-module quiet zone leaves more of the 600-pixel bitmap for the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        Bitmap code = new BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, 600, 600, hints);
        if (logo != null) {
            // The encoder's bitmap is copied to a mutable ARGB_8888 one because a Canvas can only
            // draw into a mutable bitmap.
            code = code.copy(Bitmap.Config.ARGB_8888, true);
            // Worked example: a width of 600 gives size 120 and left 240, so the logo fills the
            // square from 240 to 360 on both axes.
            int size = code.getWidth() / 5, left = (code.getWidth() - size) / 2;
            // A null source rect scales the whole logo into that square, whatever its aspect
            // ratio.
            new Canvas(code).drawBitmap(logo, null, new Rect(left, left, left + size, left + size), null);
        }
        return code;
    }
}
