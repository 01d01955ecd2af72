// Stand-in for discrete-seekbar's marker outline provider (org.adw.library, not served): the round outline DiscreteIndicator casts its elevation shadow with.
package outline;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public class CircularOutlineProvider extends ViewOutlineProvider {
    public final Drawable drawable;
    public final int kind;

    public CircularOutlineProvider(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(drawable.getBounds());
    }
}
