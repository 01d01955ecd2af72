/*
 * Wraps a child view as a ViewComponent that also implements the NestedScrollPart contract, with
 * no behaviour of its own.
 */
package app.scroll;

import android.view.View;

import component.ViewComponent;
import contract.NestedScrollPart;

public class NestedScrollHost extends ViewComponent implements NestedScrollPart {

    public NestedScrollHost(View child) {
        super(child);
    }
}
