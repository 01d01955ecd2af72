package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import shape.ShapeState;

/* Outline provider for a Chip or a ShapeState. */
public class ChipOutlineProvider extends ViewOutlineProvider {

    /* kind:
           0: Chip
           other: ShapeState
      */

    public final int kind;
    /**
     * A Chip when kind is 0, otherwise a ShapeState.
     */
    public final Object target;

    public ChipOutlineProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0: {
                android.graphics.drawable.Drawable drawable = ((Chip) target).getChipDrawable();
                if (drawable != null) {
                    drawable.getOutline(outline);
                } else {
                    // With no chip drawable, the outline is fully transparent, so it casts no shadow.
                    outline.setAlpha(0.0f);
                } /* if */
            }
            break;
            default: {
                // setConvexPath expects a convex path, so the shape's path must be convex.
                outline.setConvexPath(((ShapeState) target).path);
            }
            break;
        } /* switch */
    }
} /* ChipOutlineProvider */
