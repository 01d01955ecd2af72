package seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.camera.BubbleIndicator;

public class IndicatorHolder extends FrameLayout implements markers.MarkerListener {
    public final BubbleIndicator host;
    public DiscreteIndicator indicator;
    public int centerX;

    public IndicatorHolder(BubbleIndicator view, Context context, AttributeSet attr, int style, String text, int value, int arrowOffset) {
        super(context);
        this.host = view;
        indicator = new DiscreteIndicator(context, attr, style, text, value, arrowOffset);
        // The indicator starts top-left; onLayout then moves it horizontally to centerX.
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP));
    }

    @Override
    public void onOpened() {
        // A non-null executor must be a MarkerListener, or this cast throws.
        if (host.executor != null) { ((markers.MarkerListener) host.executor).onOpened(); }
    }

    @Override
    public void onClosed() {
        if (host.executor != null) { ((markers.MarkerListener) host.executor).onClosed(); }
        // The host is dismissed after every close, even when there is no executor.
        host.dismiss();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Centers the indicator on centerX: with centerX 300 and width 80 it spans 260 to 340.
        // Near the left edge, left can go negative.
        int left = centerX - indicator.getMeasuredWidth() / 2;
        indicator.layout(left, 0, left + indicator.getMeasuredWidth(), indicator.getMeasuredHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first so the indicator's height is current; the holder takes the
        // full offered width.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), indicator.getMeasuredHeight());
    }
}
