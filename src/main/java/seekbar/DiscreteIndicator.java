package seekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baoyan.scanzhaiji.R;

import androidx.core.view.ViewCompat;

import outline.CircularOutlineProvider;

import res.Styleables;

public class DiscreteIndicator extends ViewGroup implements markers.MarkerListener {

    public markers.ShapeState drawable;
    public TextView label;
    public int labelSize;
    public int arrowOffset;

    public DiscreteIndicator(Context context, AttributeSet attr, int style, String text, int value, int arrowOffset) {
        super(context, attr, style);
        setVisibility(View.VISIBLE);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        TypedArray a = context.obtainStyledAttributes(attr, Styleables.DISCRETE_SEEK_BAR, R.attr.discreteSeekBarStyle, R.style.Widget_DiscreteSeekBar);
        // Four density units truncated, then doubled: density 2.625 gives (int)10.5 = 10, so
        // padding is 20 px.
        int padding = ((int) (4 * dm.density)) * 2;
        int textAppearance = a.getResourceId(R.styleable.DiscreteSeekBar_dsb_indicatorTextAppearance, R.style.Widget_DiscreteIndicatorTextAppearance);
        label = new TextView(context);
        label.setPadding(padding, 0, padding, 0);
        label.setTextAppearance(context, textAppearance);
        label.setGravity(Gravity.CENTER);
        label.setText(text);
        label.setMaxLines(1);
        label.setSingleLine(true);
        label.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        // Hidden until the drawable reports it has opened.
        label.setVisibility(View.INVISIBLE);
        setPadding(padding, padding, padding, padding);
        // Overwrites the text set above with the dash-prefixed form, and sizes the square label.
        updateLabel(text);

        this.arrowOffset = arrowOffset;

        ColorStateList fill = a.getColorStateList(R.styleable.DiscreteSeekBar_dsb_indicatorColor);
        drawable = new markers.ShapeState(fill, value);
        drawable.setCallback(this);
        drawable.listener = this;
        drawable.padding = padding;
        // Defaults to 8 density units when the style gives no value.
        float elevation = a.getDimension(R.styleable.DiscreteSeekBar_dsb_indicatorElevation, 8 * dm.density);
        ViewCompat.setElevation(this, elevation);
        setOutlineProvider(new CircularOutlineProvider(drawable, 1));
        a.recycle();
    }

    /**
     * Reopening resumes from the current fraction. With openFraction 0.4 the remaining animation
     * runs 250 * 0.6 = 150 ms, with the first frame 16 ms after start.
     */
    public void startRevealAnimation() {
        drawable.unscheduleSelf(drawable.updater);
        drawable.unscheduleSelf(drawable.updater);
        drawable.closing = false;
        if (drawable.openFraction < 1f) {
            drawable.running = true;
            drawable.startFraction = drawable.openFraction;
            drawable.duration =(int)(250 * (1f - drawable.openFraction));
            drawable.startTime = SystemClock.uptimeMillis();
            drawable.scheduleSelf(drawable.updater, drawable.startTime + 16);
        } else {
            drawable.finishOpen();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending frames so the updater does not run after the view leaves the window.
        drawable.unscheduleSelf(drawable.updater);
    }

    @Override
    public void onOpened() {
        // The label appears only after the open animation, then the parent is told when it
        // listens.
        label.setVisibility(View.VISIBLE);
        if (getParent() instanceof markers.MarkerListener) {
            ((markers.MarkerListener) getParent()).onOpened();
        }
    }

    @Override
    public void onClosed() {
        if (getParent() instanceof markers.MarkerListener) {
            ((markers.MarkerListener) getParent()).onClosed();
        }
    }

    public void updateLabel(String current) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The shown text always carries a leading dash; setValue below skips both this prefix and
        // the re-measure.
        label.setText("-" + current);
        int specW = MeasureSpec.makeMeasureSpec(dm.widthPixels, MeasureSpec.AT_MOST);
        int specH = MeasureSpec.makeMeasureSpec(dm.heightPixels, MeasureSpec.AT_MOST);
        label.measure(specW, specH);
        // The larger measured side gives a square label; it is measured against the screen so any
        // single line fits.
        labelSize = Math.max(label.getMeasuredWidth(), label.getMeasuredHeight());
        // Removing first keeps a single label child when this is called again.
        removeView(label);
        addView(label, new FrameLayout.LayoutParams(labelSize, labelSize, Gravity.LEFT | Gravity.TOP));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The drawable is drawn before the children so the label sits on top.
        drawable.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Without this the drawable's scheduled frames and invalidations would be rejected for
        // this view.
        return who == drawable || super.verifyDrawable(who);
    }

    public CharSequence getValue() {
        return label.getText();
    }

    public void setValue(CharSequence value) {
        label.setText(value);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRevealAnimation();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Incoming specs are ignored for this view's own size. With labelSize 40 and padding 20 on
        // each side: w = 80, hypo = 80, extra = (int)(56.4 - 40) / 2 = 8, so h = 88 plus
        // arrowOffset.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int w = labelSize + getPaddingLeft() + getPaddingRight();
        int hypo = labelSize + getPaddingTop() + getPaddingBottom();
        int h = (int) (labelSize * 1.41f - labelSize) / 2 + hypo;
        setMeasuredDimension(w, h + arrowOffset);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        // The label stays a square at the top-left inside the padding, while the drawable spans
        // the full padded area, including the extra height.
        label.layout(left, top, left + labelSize, top + labelSize);
        drawable.setBounds(left, top, right, bottom);
    }
}
