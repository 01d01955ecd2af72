package databinding;

import androidx.cardview.widget.CardView;

/**
 * Views of the text picture screen that its colour callback reads.
 */
public class ActivityPictureTextBinding {
    public CardView colorCard;
}
