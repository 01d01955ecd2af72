/*
 * Holds a ticker's text and animation settings, starting from 12sp text and start gravity, then
 * overwriting them from a TypedArray read by numeric index. Each field keeps its current value
 * when its attribute is missing, except fontFamily, which becomes null when absent.
 */
package app.ticker;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

import com.robinhood.ticker.TickerView;

public class TickerStyle {
    public float animationDelay;
    public float animationDuration;
    public float animationStagger;
    public int gravity;
    public String fontFamily;
    /**
     * Shadow stays black unless index 3 supplies another color.
     */
    public int shadowColor = Color.BLACK;
    public int textColor;
    public float textSize;
    public int digitCount;

    public TickerStyle(TickerView view, Resources resources) {
        // The default size is 12sp in pixels.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, resources.getDisplayMetrics());
        this.gravity = Gravity.START;
    }

    public void applyAttributes(TypedArray ta) {
        this.gravity = ta.getInt(4, this.gravity);
        this.textColor = ta.getColor(6, this.textColor);
        this.animationDelay = ta.getFloat(7, this.animationDelay);
        this.animationDuration = ta.getFloat(8, this.animationDuration);
        this.animationStagger = ta.getFloat(9, this.animationStagger);
        this.fontFamily = ta.getString(5);
        this.shadowColor = ta.getColor(3, this.shadowColor);
        // getDimension returns pixels, so textSize stays in pixels like the 12sp default.
        this.textSize = ta.getDimension(1, this.textSize);
        this.digitCount = ta.getInt(2, this.digitCount);
    }
}
