/*
 * Abstract data-binding base for a menu layout, keeping four linear layouts, four card views and
 * one image as public final fields. A generated subclass fills them from its view lookup and
 * passes them to this constructor in order. No variables are observed, so the local field count is
 * 0.
 */
package ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ScanMenuBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final LinearLayout centerLayout1;

    @NonNull
    public final LinearLayout centerLayout2;

    @NonNull
    public final LinearLayout centerLayout3;

    @NonNull
    public final LinearLayout centerLayout4;
    @NonNull
    public final CardView pdfLayout1;
    @NonNull
    public final CardView pdfLayout2;
    @NonNull
    public final CardView pdfLayout3;
    @NonNull
    public final CardView pdfLayout4;
    @NonNull
    public final ImageView bannerImage;

    /**
     * The argument order must match the casts in the subclass; swapping two cards of the same type
     * compiles but binds the wrong views.
     */
    public ScanMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout centerLayout1, LinearLayout centerLayout2, LinearLayout centerLayout3, LinearLayout centerLayout4, CardView pdfLayout1,
                           CardView pdfLayout2, CardView pdfLayout3, CardView pdfLayout4, ImageView bannerImage) {
        // Runs before the assignments, since the superclass needs the root and binding component
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLayout1 = centerLayout1;
        this.centerLayout2 = centerLayout2;
        this.centerLayout3 = centerLayout3;
        this.centerLayout4 = centerLayout4;
        this.pdfLayout1 = pdfLayout1;
        this.pdfLayout2 = pdfLayout2;
        this.pdfLayout3 = pdfLayout3;
        this.pdfLayout4 = pdfLayout4;
        this.bannerImage = bannerImage;
    }
}
