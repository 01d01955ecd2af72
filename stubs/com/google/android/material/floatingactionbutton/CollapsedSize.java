// Stand-in accessor for material's package-private ExtendedFloatingActionButton.getCollapsedSize/getCollapsedPadding (no public getter exists): the members DispatchHolder calls.
package com.google.android.material.floatingactionbutton;

public final class CollapsedSize {
    public static int size(ExtendedFloatingActionButton button) {
        return button.getCollapsedSize();
    }

    public static int padding(ExtendedFloatingActionButton button) {
        return button.getCollapsedPadding();
    }
}
