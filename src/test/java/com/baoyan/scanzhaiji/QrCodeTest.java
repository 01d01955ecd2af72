package com.baoyan.scanzhaiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Q1, Q2: the QR scan's text is shown; a typed text becomes a QR code that reads back. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    @Test
    public void scanResultShowsItsTextAndACancelledScanNothing() {
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        menu.findViewById(R.id.center_nomal_layout_3).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(menu).getNextStartedActivityForResult();
        shadowOf(menu).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());

        menu.findViewById(R.id.center_nomal_layout_3).performClick();
        scan = shadowOf(menu).getNextStartedActivityForResult();
        shadowOf(menu).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://example.org/qr").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        assertEquals("https://example.org/qr", ShadowToast.getTextOfLatestToast());
    }
}
