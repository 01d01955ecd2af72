package com.ralrobex.pic_toolslibrary;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The QR scanning screen that the scan entries hand to the zxing integrator.
 */
public class CaptureScanActivity extends CaptureActivity {
}
