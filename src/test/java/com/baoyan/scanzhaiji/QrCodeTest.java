/*
 * Drives the scan and QR-generation screens under Robolectric with native graphics, so real
 * bitmaps are drawn, and checks each code by decoding it with ZXing. The scan test clicks a menu
 * entry and takes the intent that was started for a result. It feeds back a result and reads the
 * latest toast. The generation test types text, takes the bitmap from the newest dialog through
 * generate and turns it back into text with decode. The logo and save steps reuse that same
 * dialog, so generate must run before the save button is looked up.
 */
package com.baoyan.scanzhaiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralrobex.pic_toolslibrary.PicToolsMainActivity;
import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The QR scan's text is shown; a typed text becomes a QR code that reads back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {

    @Test
    public void scanResultShowsItsTextAndACancelledScanNothing() {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the first click.
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        menu.findViewById(R.id.center_nomal_layout_3).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(menu).getNextStartedActivityForResult();
        // A cancelled result with null data must show nothing, and getLatestToast returning null
        // means no toast was made since the test began.
        shadowOf(menu).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());

        // The entry is clicked again because getNextStartedActivityForResult removes the intent it
        // returns from the queue.
        menu.findViewById(R.id.center_nomal_layout_3).performClick();
        scan = shadowOf(menu).getNextStartedActivityForResult();
        // The toast must equal the SCAN_RESULT text exactly, so the format extra must not be added
        // to the shown text.
        shadowOf(menu).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://example.org/qr").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        assertEquals("https://example.org/qr", ShadowToast.getTextOfLatestToast());

        // The picture-tools home, built by the helper in PicToolsTest, has its own scan entry; its
        // result carries no format extra, so the text alone must be enough.
        PicToolsMainActivity home = PicToolsTest.home();
        home.findViewById(R.id.tools_scan).performClick();
        scan = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "扫描宅急"));
        assertEquals("扫描宅急", ShadowToast.getTextOfLatestToast());
    }

    /** Makes the code of the typed text and returns the bitmap the dialog shows. */
    static Bitmap generate(QRCodeActivity qr, String text) {
        // The text goes in through the view binding and the click makes the code in a dialog,
        // which is taken to be the newest dialog.
        qr.binding.contentInput.setText(text);
        qr.binding.generateButton.performClick();
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.qr_image);
        // The cast means the dialog's image must be set as a BitmapDrawable, or this throws
        // ClassCastException.
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /**
     * Copies the pixels into an ARGB int array, turns them into luminance, binarises them with
     * HybridBinarizer and reads them with QRCodeReader; when no code is found, decode throws,
     * which fails the test.
     */
    static String decode(Bitmap code) throws Exception {
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // The stride equals the width, so row y starts at index y * width; a 300 by 300 code fills
        // 90000 ints.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
    }

    @Test
    public void typedTextBecomesACodeThatReadsBackWithAndWithoutTheLogoAndIsSaved() throws Exception {
        // Storage permissions are granted before any screen is built, for the save to external
        // storage at the end of the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        menu.findViewById(R.id.center_nomal_layout_4).performClick();
        // The generator is built from the intent the menu started, so it receives the extras the
        // menu put in it.
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        String text = "扫描宅急 https://example.org/qr?id=42";
        // Chinese text together with a URL and its query must survive the round trip, which checks
        // the character encoding used for the code.
        assertEquals(text, decode(generate(qr, text)));

        // b2 switches to logo mode, and the logo panel must be visible before it can be clicked.
        qr.findViewById(R.id.b2).performClick();
        assertEquals(View.VISIBLE, qr.binding.logoPanel.getVisibility());
        qr.binding.logoPanel.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(qr).getNextStartedActivityForResult();
        // The picked image comes back under request code 101, and the result below is delivered
        // with that same intent.
        assertEquals(101, pick.requestCode);
        // A solid red 50 by 50 logo means that red at the centre pixel can only come from the
        // logo.
        Bitmap logo = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        // The logo is written to the cache dir and returned as a file Uri, in the form of a
        // picker's data Uri.
        File logoFile = new File(qr.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(logoFile)) {
            logo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(qr).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logoFile)));
        Bitmap withLogo = generate(qr, text);
        // The logo sits at the centre; a 400-pixel code, for example, is checked at pixel (200,
        // 200).
        assertEquals(Color.RED, withLogo.getPixel(withLogo.getWidth() / 2, withLogo.getHeight() / 2));
        // The code must still decode with the logo covering its middle, so the error correction
        // used when generating has to cover the hidden modules.
        assertEquals(text, decode(withLogo));

        // The save runs on a worker thread and hands the file to the media scanner.
        ShadowDialog.getLatestDialog().findViewById(R.id.qr_save).performClick();
        // Polls up to 100 times at 50 ms, about five seconds; if nothing is reported,
        // iterator().next() below throws NoSuchElementException.
        for (int i = 0; i < 100 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            Thread.sleep(50);
        }
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        // The file must sit directly in this folder under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "tools/工具箱/二维码生成"), saved.getParentFile());
        // Decoding the saved PNG proves the file holds a readable code, not just that a path was
        // reported.
        assertEquals(text, decode(BitmapFactory.decodeFile(saved.getPath())));
    }
}
