/*
 * Passes font-loading results from Material's text appearance callback to a target chosen by kind.
 * For a Chip, a retrieved font re-sets the chip's current text and requests layout and a redraw.
 * For a WeakCallbackHolder, a failure or a non-fake retrieval marks the holder dirty and notifies
 * its callback, if the weak reference still holds one.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import text.Callback;
import text.WeakCallbackHolder;

public class ChipFontCallback extends com.google.android.material.resources.TextAppearanceFontCallback {

    /* kind:
           0: Chip.
           other: WeakCallbackHolder.
      */

    public final Object target;
    /**
     * Kind 0 requires target to be a Chip, and any other value requires a WeakCallbackHolder, or
     * the casts below throw ClassCastException.
     */
    public final int kind;

    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        switch (kind) {
            case 0:
                // A failed load leaves a Chip untouched.
                break;
            default:
                WeakCallbackHolder holder = (WeakCallbackHolder) target;
                holder.dirty = true;
                // The callback may already have been collected, so get() can return null.
                Callback callback = holder.callbackRef.get();
                if (callback != null) {
                    callback.onChanged();
                } /* if */
                break;
        } /* switch */
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fake) {
        switch (kind) {
            case 0:
            { Chip chip = (Chip) target;
                chip.setText(chip.getChipText());
                chip.requestLayout();
                chip.invalidate();
            }
            break;
            default:
                // A fake retrieval neither marks the holder dirty nor notifies its callback.
                if (!fake) {
                    WeakCallbackHolder holder = (WeakCallbackHolder) target;
                    holder.dirty = true;
                    Callback callback = holder.callbackRef.get();
                    if (callback != null) {
                        callback.onChanged();
                    } /* if */
                } /* if */
                break;
        } /* switch */
    }
}
