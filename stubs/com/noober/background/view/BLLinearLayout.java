// Stand-in for BackgroundLibrary's BLLinearLayout, which no registry serves: a LinearLayout, as the year bill's title bar.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) {
        // The attributes go only to LinearLayout, while the library's view also turns its own
        // background attributes into a drawable.
        super(context, attrs);
    }
}
