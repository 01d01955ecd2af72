/*
 * View-binding holder that can hold any of three item layouts, with variant telling which one.
 * Each constructor fixes the variant and stores its views, but the slots typed Object hold
 * different types per variant, so a caller must check variant before casting them. getRoot returns
 * the root as a ConstraintLayout for variant 0 and as a LinearLayout for the others.
 */
package ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import item.ItemInfo;

public final class ItemCardBinding implements ViewBinding {

    // Which of the three layouts this binding holds (0, 1 or 2)
    public final int variant;

    @NonNull
    public final Object rootView;

    @NonNull
    public final Object cardView;

    @NonNull
    public final Object icon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public ItemCardBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ItemInfo cardView,
                           @NonNull ImageView icon,
                           @NonNull TextView titleView,
                           @NonNull TextView subtitleView) {
        this.variant = 0;
        this.rootView = rootView;
        this.cardView = cardView;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * In this variant the third argument is stored as subtitleView, and the last two go into the
     * cardView and icon slots.
     */
    public ItemCardBinding(@NonNull LinearLayout container, @NonNull TextView title,
                           @NonNull TextView count, @NonNull TextView extraText, @NonNull LinearLayout iconLayout) {
        this.variant = 1;
        this.rootView = container;
        this.titleView = title;
        this.subtitleView = count;
        this.cardView = extraText;
        this.icon = iconLayout;
    }

    public ItemCardBinding(@NonNull LinearLayout container, @NonNull ImageView icon,
                           @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull CardView cardView) {
        this.variant = 2;
        this.rootView = container;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Only for variants 1 and 2; for variant 0 the root is a ConstraintLayout and the cast throws
     * ClassCastException.
     */
    public LinearLayout getRootLayout() {
        switch (variant) {
            case 1:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}
