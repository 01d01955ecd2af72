/*
 * Places a seek bar indicator view in a separate panel window above an anchor view and slides it
 * sideways to follow an offset. A caller builds window parameters with createLayoutParams, sets
 * their position and size with updatePosition, adds the view with show, moves it with updateOffset
 * and removes it with dismiss. updatePosition stores the anchor's window location and the screen
 * size in shared fields that measureIndicator and updateOffset read later, so it must run first.
 * The camera constructor puts a CameraControl, a StatusLine and an executor in these Object
 * fields, so the window methods work only on instances from the first constructor.
 */
package app.camera;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.IBinder;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import java.util.concurrent.Executor;

import compat.CameraCharsProvider;
import seekbar.IndicatorHolder;

/**
 * Shows a seek bar progress indicator in its own window. The second constructor reuses the
 * fields to hold camera state instead.
 */
public class BubbleIndicator {

  public final Object windowManager;
  public Object indicatorView;

  public Object locationInWindow;
  public Object screenSize;
  public boolean showing;
  public Object executor;

  /**
   * Clears six window flags and sets four of them again, so for any input the result has
   * NOT_FOCUSABLE, NOT_TOUCHABLE, LAYOUT_NO_LIMITS and IGNORE_CHEEK_PRESSES set, has
   * WATCH_OUTSIDE_TOUCH and ALT_FOCUSABLE_IM cleared, and keeps all other bits.
   */
  public int modifyFlags(int flags) {
    return (flags & ~(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        | WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES))
        | WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
  }

  public void updatePosition(View anchor, WindowManager.LayoutParams layoutParams, int parentOffset) {
    DisplayMetrics displayMetrics = anchor.getResources().getDisplayMetrics();
    ((Point) screenSize).set(displayMetrics.widthPixels, displayMetrics.heightPixels);
    // Measuring needs the screen size set on the line above, and the height read next comes from
    // this pass.
    measureIndicator();

    int indicatorHeight = ((IndicatorHolder) indicatorView).getMeasuredHeight();

    View indicatorContent = ((IndicatorHolder) indicatorView).indicator;
    int padding = indicatorContent.getPaddingBottom();

    // This also stores the anchor's x position, which updateOffset adds to every offset.
    anchor.getLocationInWindow((int[]) locationInWindow);
    layoutParams.x = 0;
    // The window's top edge is the anchor's top minus the indicator height, moved down by
    // parentOffset and by the content's bottom padding; for example, anchor y 500, height 120,
    // offset 0 and padding 10 give y 390.
    layoutParams.y = ((int[]) locationInWindow)[1] - indicatorHeight + parentOffset + padding;
    layoutParams.width = ((Point) screenSize).x;
    layoutParams.height = indicatorHeight;
  }

  public BubbleIndicator(Context context,
      AttributeSet attrs,
      int defStyleAttr,
      String indicatorText,
      int defaultColor,
      int minWidth) {

    locationInWindow = new int[2];
    screenSize = new Point();
    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    indicatorView = new IndicatorHolder(this, context, attrs, defStyleAttr, indicatorText,
        defaultColor, minWidth);
  }

  public BubbleIndicator(CameraControl cameraControl, CameraCharsProvider provider, Executor executor) {
    showing = false;
    this.windowManager = cameraControl;
    indicatorView = new StatusLine(provider, 0);
    this.executor = executor;
  }

  public LayoutParams createLayoutParams(IBinder token) {
    final LayoutParams p = new WindowManager.LayoutParams();
    p.gravity = Gravity.START | Gravity.TOP;
    p.width = LayoutParams.MATCH_PARENT;
    p.height = LayoutParams.MATCH_PARENT;
    p.format = PixelFormat.TRANSLUCENT;
    p.flags = modifyFlags(p.flags);
    p.type = LayoutParams.TYPE_APPLICATION_PANEL;
    p.token = token;
    p.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
    p.setTitle("DiscreteSeekBar Indicator:" + Integer.toHexString(hashCode()));
    return p;
  }

  public void measureIndicator() {
    // The width is forced to the screen width and the height is capped at the screen height; until
    // updatePosition has set the size, both are zero.
    final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(((Point) screenSize).x, View.MeasureSpec.EXACTLY);
    final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(((Point) screenSize).y, View.MeasureSpec.AT_MOST);
    ((IndicatorHolder) indicatorView).measure(widthMeasureSpec, heightMeasureSpec);
  }

  public void dismiss() {
    // The flag is cleared before the view is removed, so a second call does nothing.
    if(showing){
      showing = false;
      ((WindowManager) windowManager).removeViewImmediate((IndicatorHolder) indicatorView);
    }
  }

  public void show(LayoutParams layoutParams) {
    ((WindowManager) windowManager).addView((IndicatorHolder) indicatorView, layoutParams);
    ((IndicatorHolder) indicatorView).indicator.startRevealAnimation();
  }

  public void updateOffset(int offset) {
    ((IndicatorHolder) indicatorView).centerX = offset + ((int[]) locationInWindow)[0];

    int centerX = ((IndicatorHolder) indicatorView).centerX;
    int width = ((IndicatorHolder) indicatorView).indicator.getMeasuredWidth();
    int widthOver2 = width / 2;

    // Example: anchor x 40 and offset 200 give centerX 240, and a width of 100 gives a left edge
    // of 190; if the content now sits at 150, it is shifted by 40.
    int left = centerX - widthOver2;

    View indicatorContent = ((IndicatorHolder) indicatorView).indicator;
    indicatorContent.offsetLeftAndRight(left - indicatorContent.getLeft());

    // Without hardware acceleration the offset alone does not redraw the moved content, so the
    // holder is invalidated.
    if(!((IndicatorHolder) indicatorView).isHardwareAccelerated()) {
      ((IndicatorHolder) indicatorView).invalidate();
    }
  }
}
