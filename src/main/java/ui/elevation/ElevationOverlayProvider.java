/*
 * Reads the theme's elevation overlay switch, its overlay and accent colours, the surface colour
 * and the screen density once, at construction. Theme attributes that are missing fall back to
 * disabled and to colour 0.
 */
package ui.elevation;

import android.content.Context;

import com.baoyan.scanzhaiji.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayProvider {
    /**
     * The alpha of the accent colour laid over the surface, 2 % of 255: 5.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(255 * 0.02);
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Density is the DisplayMetrics scale factor relative to 160 dpi, for example 2.0 on a 320
        // dpi screen.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
