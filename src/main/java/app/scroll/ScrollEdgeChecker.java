/*
 * Decides whether a view can still scroll up or down. When a next checker is chained the decision
 * is delegated to it; otherwise it goes to ScrollUtil with the stored touch point, and for upward
 * scrolling the enabled flag as well.
 */
package app.scroll;

import android.graphics.PointF;
import android.view.View;

import scrollutil.ScrollUtil;

public class ScrollEdgeChecker {

    public PointF point;
    public ScrollEdgeChecker next;
    public boolean enabled = true;

    public boolean canScrollUp(View element) {
        // When next is set, the last checker in the chain decides, and this checker's point and
        // enabled flag are ignored.
        if (next != null) {
            return next.canScrollUp(element);
        }
        return ScrollUtil.canScrollUp(element, point, enabled);
    }

    public boolean canScrollDown(View element) {
        if (next != null) {
            return next.canScrollDown(element);
        }
        return ScrollUtil.canScrollDown(element, point);
    }
}
