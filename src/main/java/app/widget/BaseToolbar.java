package app.widget;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public abstract class BaseToolbar extends Toolbar implements n0.a_2 {

    public static final int DEFAULT_FLAGS = 0x00;

    /**
     * Passes the Context, with no attributes, to the Toolbar constructor.
     */
    protected BaseToolbar(Context context) {
        super(context, null);
    }

}
