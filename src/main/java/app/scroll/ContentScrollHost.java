/*
 * Wraps a child view as a ViewComponent that also implements the ContentScrollPart contract, with
 * no behaviour of its own.
 */
package app.scroll;

import android.view.View;

import component.ViewComponent;
import contract.ContentScrollPart;

public class ContentScrollHost extends ViewComponent implements ContentScrollPart {

    public ContentScrollHost(View child) {
        super(child);
    }
}
