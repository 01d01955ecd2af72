/*
 * Extends Paint with constructors that can set a PorterDuff transfer mode. It ignores any text
 * locale setting and keeps alpha within 0–255.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.math.MathUtils;

public class AlphaPaint extends Paint {

    public AlphaPaint() {
        super();

    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        // Intentionally ignored.
    }

    @Override
    public void setAlpha(int a) {
        // Before Android R, the clamped alpha is written into the colour's top byte. For example,
        // 300 clamps to 255, so 0x80FF0000 becomes 0xFFFF0000.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int alpha = MathUtils.clamp(a, 0, 255);
            int color = getColor();
            color = color & 0xFFFFFF;
            color = color | (alpha << 24);
            setColor(color);
        } else {
            // From Android R on, the platform setter receives the clamped value.
            super.setAlpha(MathUtils.clamp(a, 0, 255));
        }
    }
}
