/*
 * Implements one GestureDetector listener that serves several screens, where the int mode fixes
 * what the Object target is and each callback casts it to match: 0 an album activity, 1 a
 * ToolHolder on camera screens, 2 a MonthView, 3 a ScheduleLayout, 4 a WeekView, 5 a
 * GestureCropImageView. Every callback switches on mode, and modes without their own handling fall
 * back to SimpleOnGestureListener's defaults. Taps select dates in month and week calendars or
 * focus the camera, flings page through album images, scrolls move a schedule layout or pan the
 * crop view, and a double tap zooms the crop view. If mode and target don't match, the first cast
 * throws ClassCastException.
 */
package app.camera2;

import android.graphics.Point;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.CameraScreenCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.common.util.concurrent.ListenableFuture;
import com.ralrobex.scanlibrary.camera.NewAlbumActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;
import com.ralrobex.scanlibrary.camera.view.FocusImageView;
import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;
import com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleLayout;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.util.concurrent.TimeUnit;

import calendar.CalendarCallback;
import calendar.CalendarUtils;
import days.CalendarDay;
import monthview.MonthView;
import monthview.MonthViewCallback;
import tools.ToolHandle;
import tools.ToolHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import weekview.WeekView;
import zoom.ZoomAnimation;

public class MultiModeGestureListener extends GestureDetector.SimpleOnGestureListener {

    // selects which kind of target this listener drives
    public int mode;
    /**
     * Must be of the type the current mode expects, because no callback checks the type before
     * casting.
     */
    public Object target;

    /**
     * General constructor; the caller must pair mode with a matching target.
     */
    public MultiModeGestureListener(Object target, int mode){
        this.mode = mode;
        this.target = target;

    }


    /**
     * Fixes mode 3, so only the scroll callback acts on the schedule layout.
     */
    public MultiModeGestureListener(ScheduleLayout target) {
        super();
        mode = 3;
        this.target = target;
    }

    /**
     * Fixes mode 5; the marker argument is ignored and only tells this overload apart from the
     * others.
     */
    public MultiModeGestureListener(GestureCropImageView target, DefaultConstructorMarker marker) {
        super();
        mode = 5;
        this.target = target;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        switch (this.mode){
            case 0:
                return super.onSingleTapUp(e);
            case 1:

                return super.onSingleTapUp(e);
            case 2:
                MonthView monthView = (MonthView)this.target;

                // Integer division of the tap position by the cell size gives the dayGrid indexes;
                // col is capped at 6, so a tap at x=700 with cellWidth 100 maps to column 6, not
                // 7. Taps below the view's height return early.
                int cx = (int) e.getX();
                int cy = (int) e.getY();
                int date = MonthView.DEFAULT_VALUE;
                if (cy > monthView.getHeight()) {
                    return true;
                }
                int row = cy / monthView.cellHeight;
                int col = Math.min(cx / monthView.cellWidth, 6);
                int selectYear = monthView.year;
                int selectMonth = monthView.month;

                //还要判断一件事，点击的是否为前一个月最后一个日期,是的话应该显示前一个月
                if (row == 0) {
                    // In a seven-column first row, a value of 23 or more can only be a day of the
                    // previous month, since even a 28-day month shown with six leading cells
                    // starts at 23.
                    if (monthView.dayGrid[row][col] >= 23) {
                        //还要判断是不是要显示上个月
                        int lastMonth = 11;
                        if (selectMonth == 0){
                            selectYear--;
                        } else {
                            lastMonth = selectMonth - 1;
                        }

                        MonthViewCallback callback = monthView.callback;
                        if (callback!=null){
                            int lastMonthDay = monthView.dayGrid[row][col];
                            MonthCalendarView calendarView = (MonthCalendarView) callback;
                            // The previous page view is looked up in the adapter at currentItem -
                            // 1 and given year, month and day before the pager moves, so it comes
                            // up with the tapped day chosen. If no view is there, the pager still
                            // moves.
                            MonthView lastMonthView = (MonthView) calendarView.monthAdapter.views.get(calendarView.getCurrentItem() - 1);
                            if (lastMonthView != null) {
                                lastMonthView.year = selectYear;
                                lastMonthView.month = lastMonth;
                                lastMonthView.day = lastMonthDay;
                            }
                            calendarView.setCurrentItem(calendarView.getCurrentItem() - 1, true);
                        }
                        // Returns without calling select on this view, because the selection moves
                        // to the previous page.
                        return true;
                    }
                    date = monthView.dayGrid[row][col];
                }else {
                    //点击的是否为后一个月第一个日期，是的话应该显示下一个月
                    int nextMonthStartDay = 42 - CalendarUtils.daysInMonth(selectYear, selectMonth)
                            - CalendarUtils.leadingDays(monthView.year, monthView.month) + 1;
                    // Small numbers also appear in the first rows of the current month, so only
                    // rows 4 and 5 are tested; there, current-month days are well above the
                    // threshold.
                    if (monthView.dayGrid[row][col] <= nextMonthStartDay && row>=4){
                        int nextYear;
                        int nextMonth;
                        // December (11) rolls over to January (0) of the next year.
                        if (monthView.month==11){
                            nextYear = monthView.year+1;
                            nextMonth = 0;
                        } else {
                            nextYear = monthView.year;
                            nextMonth = monthView.month+1;
                        }

                        MonthViewCallback callback = monthView.callback;
                        if (callback!=null){
                            int nextMonthDay = monthView.dayGrid[row][col];
                            MonthCalendarView calendarView = (MonthCalendarView) callback;
                            MonthView nextMonthView = (MonthView) calendarView.monthAdapter.views.get(calendarView.getCurrentItem() + 1);
                            if (nextMonthView != null) {
                                nextMonthView.year = nextYear;
                                nextMonthView.month = nextMonth;
                                nextMonthView.day = nextMonthDay;
                                // Redraws the next page so the new selection shows before it
                                // scrolls in.
                                nextMonthView.invalidate();
                            }
                            CalendarCallback calendarCallback = calendarView.calendarCallback;
                            if (calendarCallback != null) {
                                // This branch reports the next-month date to calendarCallback
                                // directly, before the pager moves.
                                calendarCallback.onClickDate(nextYear, nextMonth, nextMonthDay);
                            }
                            calendarView.setCurrentItem(calendarView.getCurrentItem() + 1, true);
                        }
                        return true;
                    }
                    date = monthView.dayGrid[row][col];
                }
                // Ordinary tap on a current-month day: selects it in this view with its own year
                // and month.
                monthView.select(selectYear, selectMonth, date);
                return true;
            case 3:
                return super.onSingleTapUp(e);
            case 4:
                WeekView weekView = (WeekView)this.target;
                int cx2 = (int) e.getX();
                int cy2 = (int) e.getY();
                int date2 = WeekView.DEFAULT_VALUE;
                if (cy2 > weekView.getHeight()) {
                    return true;
                }
                int col2 = Math.min(cx2 / weekView.cellWidth, 6);
                // The week adapter maps the column to a full date, so a week that crosses a month
                // or year boundary still gives the right year and month.
                final CalendarDay calendarDay = weekView.mWeekAdapter.getDay(col2);
                int selectYear2 = calendarDay.year();
                // CalendarDay's month is treated as 1-based; subtracting 1 matches the 0-based
                // month weekView select takes (3 becomes 2).
                int selectMonth2 = calendarDay.month() - 1;
                date2 = calendarDay.day();
                weekView.select(selectYear2, selectMonth2, date2);
                return true;
            case 5:
                return super.onSingleTapUp(e);


            default:
                break;
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (this.mode){
            case 0:
                return super.onSingleTapConfirmed(e);
            case 1:

                // Camera screens use a ToolHolder; with no tool set, the tap is still consumed.
                ToolHolder holder = (ToolHolder) this.target;
                ToolHandle tool = holder.tool;
                if (tool != null) {
                    // Focus is handled on the confirmed single tap, which GestureDetector sends
                    // only when no second tap follows, so a double tap does not also start a
                    // focus.
                    final float x = e.getX();
                    final float y = e.getY();
                    CameraScreenCallback toolState = (CameraScreenCallback) tool;
                    MeteringPoint point = null;
                    // the tool state tells which camera screen was tapped
                    switch (toolState.kind) {
                        case 0: {
                            Log.d("CameraMagnifygActivity", "\u5355\u51fb");
                            PreviewView previewView = ((NewCameraMagnifygActivity) toolState.target).previewView;
                            MeteringPointFactory factory;
                            if (previewView == null) {
                                factory = null;
                            } else {
                                factory = previewView.getMeteringPointFactory();
                            }
                            if (factory != null) {
                                // The preview's factory turns the tap's view coordinates into a
                                // normalized metering point. With no preview, point stays null and
                                // the check below throws.
                                point = factory.createPoint(x, y);
                            }
                            Intrinsics.checkNotNull(point);
                            // Flag 1 is FocusMeteringAction.FLAG_AF, so only autofocus is metered;
                            // the region is cancelled after 3 seconds.
                            FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(point, 1);
                            builder.setAutoCancelDuration(3L, TimeUnit.SECONDS);
                            FocusMeteringAction action = builder.build();
                            FocusImageView focusImageView = ((NewCameraMagnifygActivity) toolState.target).focusImageView;
                            Intrinsics.checkNotNull(focusImageView);
                            // The focus ring animates at the tap at once, before the camera
                            // reports any result.
                            focusImageView.startFocusAnimation(new Point((int) x, (int) y));
                            CameraControl cameraControl = ((NewCameraMagnifygActivity) toolState.target).cameraControl;
                            Intrinsics.checkNotNull(cameraControl);
                            ListenableFuture listenableFuture = cameraControl.startFocusAndMetering(action);
                            Intrinsics.checkNotNullExpressionValue(listenableFuture, "mCameraControl!!.startFocusAndMetering(action)");
                            NewCameraMagnifygActivity activity = (NewCameraMagnifygActivity) toolState.target;
                            CameraBinder binder = new CameraBinder(listenableFuture, activity, 1);
                            // The binder runs on the main thread once the focus future completes,
                            // and it gets both the future and the activity.
                            listenableFuture.addListener(binder, ContextCompat.getMainExecutor(activity));
                            break;
                        }
                        case 1: {
                            Log.d("NewMtCameraMaginActivity", "\u5355\u51fb");
                            PreviewView previewView = ((NewMtCameraMaginActivity) toolState.target).previewView;
                            MeteringPointFactory factory;
                            if (previewView == null) {
                                factory = null;
                            } else {
                                factory = previewView.getMeteringPointFactory();
                            }
                            if (factory != null) {
                                point = factory.createPoint(x, y);
                            }
                            Intrinsics.checkNotNull(point);
                            // Same steps as the branch above, using the NewMtCameraMaginActivity's
                            // preview, focus view and camera control.
                            FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(point, 1);
                            builder.setAutoCancelDuration(3L, TimeUnit.SECONDS);
                            FocusMeteringAction action = builder.build();
                            FocusImageView focusImageView = ((NewMtCameraMaginActivity) toolState.target).focusImageView;
                            Intrinsics.checkNotNull(focusImageView);
                            focusImageView.startFocusAnimation(new Point((int) x, (int) y));
                            CameraControl cameraControl = ((NewMtCameraMaginActivity) toolState.target).cameraControl;
                            Intrinsics.checkNotNull(cameraControl);
                            ListenableFuture listenableFuture = cameraControl.startFocusAndMetering(action);
                            Intrinsics.checkNotNullExpressionValue(listenableFuture, "mCameraControl!!.startFocusAndMetering(action)");
                            NewMtCameraMaginActivity activity = (NewMtCameraMaginActivity) toolState.target;
                            MtCameraBinder binder = new MtCameraBinder(listenableFuture, activity, 1);
                            listenableFuture.addListener(binder, ContextCompat.getMainExecutor(activity));
                            break;
                        }
                        default: {
                            Log.d("CameraMagnifygActivity", "\u5355\u51fb");
                            PreviewView previewView = ((SpyglassToolsActivity) toolState.target).viewFinder;
                            MeteringPointFactory factory;
                            if (previewView == null) {
                                factory = null;
                            } else {
                                factory = previewView.getMeteringPointFactory();
                            }
                            if (factory != null) {
                                point = factory.createPoint(x, y);
                            }
                            Intrinsics.checkNotNull(point);
                            // Same steps again with the SpyglassToolsActivity's viewFinder and
                            // focusView.
                            FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(point, 1);
                            builder.setAutoCancelDuration(3L, TimeUnit.SECONDS);
                            FocusMeteringAction action = builder.build();
                            FocusImageView focusImageView = ((SpyglassToolsActivity) toolState.target).focusView;
                            Intrinsics.checkNotNull(focusImageView);
                            focusImageView.startFocusAnimation(new Point((int) x, (int) y));
                            CameraControl cameraControl = ((SpyglassToolsActivity) toolState.target).cameraControl;
                            Intrinsics.checkNotNull(cameraControl);
                            ListenableFuture listenableFuture = cameraControl.startFocusAndMetering(action);
                            Intrinsics.checkNotNullExpressionValue(listenableFuture, "mCameraControl!!.startFocusAndMetering(action)");
                            SpyglassToolsActivity activity = (SpyglassToolsActivity) toolState.target;
                            SpyglassBinder binder = new SpyglassBinder(listenableFuture, activity, 1);
                            listenableFuture.addListener(binder, ContextCompat.getMainExecutor(activity));
                            break;
                        }
                    }

                }
                // Mode 1 always reports the tap as handled, whether or not a tool was present.
                return true;
            case 2:
                return super.onSingleTapConfirmed(e);
            case 3:
                return super.onSingleTapConfirmed(e);
            case 4:
                return super.onSingleTapConfirmed(e);
            case 5:
                return super.onSingleTapConfirmed(e);
            default:
                break;
        }
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (this.mode){
            case 0:
                return super.onDoubleTap(e);
            case 1:

                ToolHolder holder = (ToolHolder) this.target;
                ToolHandle tool = holder.tool;
                if (tool != null) {
                    final float x = e.getX();
                    final float y = e.getY();
                }
                // Returns true so the double tap on a camera screen counts as handled.
                return true;
            case 2:
                return super.onDoubleTap(e);
            case 3:
                return super.onDoubleTap(e);
            case 4:
                return super.onDoubleTap(e);
            case 5:
                // zoom towards the tapped point, capped at the maximum scale
                GestureCropImageView cropView = (GestureCropImageView) this.target;
                // The target scale is capped at getMaxScale. With current 1.0, target 3.0 and max
                // 2.5, the animation gets start 1.0 and delta 1.5 over 200 ms, centered on the
                // tap.
                float scale = cropView.getDoubleTapTargetScale();
                float targetX = e.getX();
                float targetY = e.getY();
                float dstScale;
                if (scale > cropView.getMaxScale()) {
                    dstScale = cropView.getMaxScale();
                } else {
                    dstScale = scale;
                }
                float currentScale = cropView.getCurrentScale();
                ZoomAnimation zoomAnimation = new ZoomAnimation(cropView, 200L, currentScale, dstScale - currentScale, targetX, targetY);
                // The animation is stored in the view's T field and posted, so it runs on the
                // view's UI thread after this callback returns.
                cropView.T = zoomAnimation;
                cropView.post(cropView.T);
                // The zoom has started, but the method still returns the default result.
                return super.onDoubleTap(e);



            default:
                break;
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.mode){
            case 0:
                // swipe left or right to show the next or previous picture
                float dx = e1.getX() - e2.getX();
                if (dx > 0) {
                    if (((NewAlbumActivity)this.target).currentIndex == ((NewAlbumActivity)this.target).imageList.size() - 1) {
                        return true;
                    }
                    ((NewAlbumActivity)this.target).currentIndex++;
                } else if (dx < 0) {
                    if (((NewAlbumActivity)this.target).currentIndex == 0) {
                        return true;
                    }
                    ((NewAlbumActivity)this.target).currentIndex--;
                }
                // Reloads the image at the new index through Glide; when dx is 0 the index is
                // unchanged and the current image loads again.
                RequestBuilder requestBuilder = Glide.with(((NewAlbumActivity)this.target)).load((String) ((NewAlbumActivity)this.target).imageList.get(((NewAlbumActivity)this.target).currentIndex));
                Intrinsics.checkNotNull(((NewAlbumActivity)this.target).imageView);
                requestBuilder.into(((NewAlbumActivity)this.target).imageView);
                return true;
            case 1:
                // Flings on camera screens are consumed and do nothing.
                return true;
            case 2:
                return super.onFling(e1,e2,velocityX,velocityY);
            case 3:
                return super.onFling(e1,e2,velocityX,velocityY);
            case 4:
                return super.onFling(e1,e2,velocityX,velocityY);
            case 5:
                return super.onFling(e1,e2,velocityX,velocityY);
            default:
                break;
        }
        return super.onFling(e1,e2,velocityX,velocityY);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        switch (this.mode){
            case 0:
                return super.onDown(e);
            case 1:
                return super.onDown(e);
            case 2:
                // Returning true from onDown makes the detector report the down event as handled.
                // A view that returns the detector's result from onTouchEvent then keeps getting
                // the rest of the gesture that the calendar and schedule modes need.
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return super.onDown(e);


            default:
                break;
        }
        return super.onDown(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (this.mode){
            case 0:
                super.onLongPress(e);
                return;
            case 1:

                ToolHolder holder = (ToolHolder) this.target;
                ToolHandle tool = holder.tool;
                if (tool != null) {
                    final float x = e.getX();
                    final float y = e.getY();
                }
                // No other handling follows for a long press on camera screens.
                return;
            case 2:
                super.onLongPress(e);
                return;
            case 3:
                super.onLongPress(e);
                return;
            case 4:
                super.onLongPress(e);
                return;
            case 5:
                super.onLongPress(e);
                return;
            default:
                break;

        }
        super.onLongPress(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.mode){
            case 0:
                return super.onScroll(e1,e2,distanceX,distanceY);
            case 1:
                return super.onScroll(e1,e2,distanceX,distanceY);
            case 2:
                return super.onScroll(e1,e2,distanceX,distanceY);
            case 3:

                ScheduleLayout scheduleLayout = (ScheduleLayout) this.target;
                // Only the vertical distance is passed on. GestureDetector gives previous minus
                // current position, so dragging up yields a positive distanceY.
                scheduleLayout.scrollBy(distanceY);
                return true;
            case 4:
                return super.onScroll(e1,e2,distanceX,distanceY);
            case 5:

                GestureCropImageView cropView = (GestureCropImageView) this.target;
                // Distances are previous minus current position, so they are negated to make the
                // image follow the finger: dragging 10 px right gives distanceX -10 and a
                // translation of +10.
                cropView.postTranslate(-distanceX, -distanceY);
                return true;


            default:
                break;
        }
        return super.onScroll(e1,e2,distanceX,distanceY);
    }
}
