// Stand-in for MPAndroidChart's ComponentBase, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class ComponentBase {
    /** Whether the component is drawn. */
    public boolean enabled = true;
    /** The text colour. */
    public int textColor = 0xFF000000;
    public float textSize = Utils.convertDpToPixel(10f);

    /** Sets the text size in dp. */
    public void setTextSize(float size) {
        // MPAndroidChart first clamps the size to between 6 and 24 dp; this stub does not.
        textSize = Utils.convertDpToPixel(size);
    }
}
