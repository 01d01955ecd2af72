// Stand-in for CardView's package-private shadow bounds and its delegate's padding, which CardView keeps to itself: the member TaggedHandler calls.
package androidx.cardview.widget;

public final class CardViewPadding {
    /**
     * Sets the shadow bounds and has CardView pad itself again through its own delegate, with
     * shadow plus content padding (its setPadding does nothing); that delegate takes the shadow
     * from the card's elevation and radius, as CardView's impl hands it here.
     */
    public static void setShadowPadding(CardView cardView, int left, int top, int right, int bottom) {
        cardView.mShadowBounds.set(left, top, right, bottom);
        cardView.setContentPadding(cardView.mContentPadding.left, cardView.mContentPadding.top,
                cardView.mContentPadding.right, cardView.mContentPadding.bottom);
    }
}
