package app.widget;

import androidx.appcompat.widget.Toolbar;

public abstract class BaseToolbar extends Toolbar implements n0.a_2 {

    public static final int DEFAULT_FLAGS = 0x00;

    /**
     * Passes no Context or attributes to the Toolbar constructor.
     */
    protected BaseToolbar() {
        super(null, null);
    }

}
