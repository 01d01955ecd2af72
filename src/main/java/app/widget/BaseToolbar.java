package app.widget;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import unnamed.ToolbarInterface;

public abstract class BaseToolbar extends Toolbar implements ToolbarInterface {

    public static final int DEFAULT_FLAGS = 0x00;

    /**
     * Passes the Context, with no attributes, to the Toolbar constructor.
     */
    protected BaseToolbar(Context context) {
        super(context, null);
    }

}
