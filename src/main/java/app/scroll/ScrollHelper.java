/*
 * Scrolls a target view in step with a ValueAnimator and finds the nested view under a touch point
 * that should scroll. It also translates the content and optional header and footer views by a
 * drag offset. tryConsumeScroll records a starting offset and returns this object as the animator
 * listener only when the target can still scroll that way. onAnimationUpdate then scrolls by the
 * change between successive animated values. canScrollUp and canScrollDown combine the enable
 * flags with edgeChecker applied to pivotView.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import scrollutil.ScrollUtil;

public class ScrollHelper implements ValueAnimator.AnimatorUpdateListener {

    public View headerView;
    public View footerView;
    public int lastOffset = 0;
    public boolean downEnabled = true;
    public boolean upEnabled = true;

    public ScrollEdgeChecker edgeChecker = new ScrollEdgeChecker();

    public View scrollTarget;
    public View fixedView;
    public View pivotView;

    /**
     * Returns null for a null target, for zero, or when the target has no room left in the needed
     * direction. For example, dy -40 on a list that can still scroll toward its end sets
     * lastOffset to -40 and returns this.
     */
    public ValueAnimator.AnimatorUpdateListener tryConsumeScroll(int dy) {
        if (scrollTarget == null || dy == 0) {
            return null;
        }

        // Negative dy is paired with direction 1, toward the content's end. Positive dy needs
        // direction -1.
        if (dy < 0) {
            if (scrollTarget.canScrollVertically(1)) {
                lastOffset = dy;
                return this;
            }
        }

        // A negative dy that failed the check above ends here.
        if (dy <= 0) {
            return null;
        }

        if (!scrollTarget.canScrollVertically(-1)) {
            return null;
        }

        lastOffset = dy;
        return this;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int off = ((Integer) animation.getAnimatedValue()).intValue();
        try {
            float sy = this.scrollTarget.getScaleY();
            // Scrolls by the delta since the last frame, scaled by scaleY. For example, with
            // lastOffset -40 and a new value of -30 at scale 1, the target scrolls 10 px.
            int scroll = (int) ((((float) (off - this.lastOffset)) * sy));
            // List views scroll their items through scrollListBy, and other views use scrollBy.
            if (this.scrollTarget instanceof AbsListView) {
                AbsListView view = (AbsListView) this.scrollTarget;
                view.scrollListBy(scroll);
            } else {
                this.scrollTarget.scrollBy(0, scroll);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
        // lastOffset advances even when scrolling threw, so the same delta is not applied again on
        // the next frame.
        this.lastOffset = off;
    }

    /**
     * The scroll target, the view that gets translated, and the pivot for edge checks all start as
     * the same view.
     */
    public ScrollHelper(View scrollTarget) {
        this.scrollTarget = scrollTarget;
        fixedView = scrollTarget;
        pivotView = scrollTarget;
    }

    public boolean canScrollUp() {
        return upEnabled && edgeChecker.canScrollUp(pivotView);
    }

    public boolean canScrollDown() {
        return downEnabled && edgeChecker.canScrollDown(pivotView);
    }

    /**
     * Depth-first search for the scrollable view under pt, trying the last child first. pt is
     * shifted into the child's coordinates for the recursive call and restored afterwards, so the
     * caller's point is unchanged. Returns fallback when no child contains the point.
     */
    public View findScrollTarget(View target, PointF pt, View fallback) {
        View result = fallback;
        if (target instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target;
            int childCount = parent.getChildCount();
            PointF offset = new PointF();
            // Children drawn last sit on top, so they get the first chance to claim the point.
            for (int i = childCount; i > 0; i--) {
                View child = parent.getChildAt(i - 1);
                if (ScrollUtil.isPointInChild(parent, child, pt.x, pt.y, offset)) {
                    // A ViewPager is searched into even though it scrolls, so the scrollable view
                    // inside the current page is found instead.
                    if ((child instanceof ViewPager) || !ScrollUtil.isScrollableView(child)) {
                        pt.offset(offset.x, offset.y);
                        result = findScrollTarget(child, pt, fallback);
                        pt.offset(-offset.x, -offset.y);
                    } else {
                        result = child;
                    }
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * A positive offset moves the header found by id inside fixedView, and a negative offset moves
     * the footer. An id of -1 skips that lookup. A leftover translation in the opposite direction
     * is reset to 0. If either view moved, fixedView stays at 0; otherwise fixedView itself moves
     * by the whole offset.
     */
    public void updateTranslation(int offset, int headerId, int footerId) {
        View edgeView;
        boolean edgeMoved = false;
        if (headerId != -1) {
            edgeView = fixedView.findViewById(headerId);
            if (edgeView != null) {
                if (offset > 0) {
                    edgeView.setTranslationY((float) offset);
                    edgeMoved = true;
                } else {
                    edgeMoved = false;
                    if (edgeView.getTranslationY() > 0) {
                        edgeView.setTranslationY(0);
                    }
                }
            }
        }
        if (footerId != -1) {
            edgeView = fixedView.findViewById(footerId);
            if (edgeView != null) {
                if (offset < 0) {
                    edgeView.setTranslationY((float) offset);
                    edgeMoved = true;
                } else {
                    if (edgeView.getTranslationY() < 0) {
                        edgeView.setTranslationY(0);
                    }
                }
            }
        }
        if (edgeMoved) {
            fixedView.setTranslationY(0.0f);
        } else {
            fixedView.setTranslationY((float) offset);
        }
        // headerView takes only the positive part and footerView only the negative part. For
        // example, an offset of -50 gives header 0 and footer -50.
        if (headerView != null) {
            headerView.setTranslationY((float) Math.max(0, offset));
        }
        if (footerView != null) {
            footerView.setTranslationY((float) Math.min(0, offset));
        }
    }
}
