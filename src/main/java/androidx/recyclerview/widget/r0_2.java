package androidx.recyclerview.widget;

import app.dialog.CallbackSource;

/**
 * The callback a camera permission dialog is given: b tells which screen h is (0
 * CardScanActivity, 1 NewCameraMagnifygActivity, other SpyglassToolsActivity).
 */
public final class r0_2 implements CallbackSource {
    public final int b;
    public final Object h;

    public r0_2(Object h, int b) {
        this.b = b;
        this.h = h;
    }
}
