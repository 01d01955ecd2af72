// Stand-in for the card view of a list row, which no registry serves under this name: the type ItemCardBinding names.
package item;

import android.content.Context;

import androidx.cardview.widget.CardView;

public class ItemInfo extends CardView {
    public ItemInfo(Context context) {
        super(context);
    }
}
