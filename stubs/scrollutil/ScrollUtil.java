// Stand-in for SmartRefreshLayout's SmartUtil, which the registry serves only built against the old support library, not AndroidX: the members app/scroll's ScrollEdgeChecker and ScrollHelper call.
package scrollutil;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

public final class ScrollUtil {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    /** Whether the view, or with searchChildren the child under point, can still scroll towards its top. */
    public static boolean canScrollUp(View view, PointF point, boolean searchChildren) {
        return view.canScrollVertically(-1) || searchChildren && canChildScroll(view, point, -1);
    }

    /** Whether the view, or the child under point, can still scroll towards its bottom. */
    public static boolean canScrollDown(View view, PointF point) {
        return view.canScrollVertically(1) || canChildScroll(view, point, 1);
    }

    static boolean canChildScroll(View view, PointF point, int direction) {
        if (!(view instanceof ViewGroup) || point == null) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        PointF offset = new PointF();
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (isPointInChild(group, child, point.x, point.y, offset)) {
                point.offset(offset.x, offset.y);
                boolean can = child.canScrollVertically(direction) || canChildScroll(child, point, direction);
                point.offset(-offset.x, -offset.y);
                return can;
            }
        }
        return false;
    }

    /** Whether (x, y) in the parent's coordinates lies in the visible child; offset gets the shift into the child's. */
    public static boolean isPointInChild(ViewGroup parent, View child, float x, float y, PointF offset) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Only scroll and translation shift the point, so a rotated or scaled child is tested as
        // if untransformed, whereas SmartUtil also applies the child's inverse matrix.
        float dx = parent.getScrollX() - child.getLeft() - child.getTranslationX();
        float dy = parent.getScrollY() - child.getTop() - child.getTranslationY();
        float childX = x + dx;
        float childY = y + dy;
        if (childX < 0 || childY < 0 || childX >= child.getWidth() || childY >= child.getHeight()) {
            return false;
        }
        offset.set(dx, dy);
        return true;
    }

    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView;
    }
}
