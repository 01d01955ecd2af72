/*
 * Callback receiving a dialog, a position and an array of selected items.
 */
package app.callback;

import android.content.DialogInterface;

public interface MultiChoiceListener {
    void onItemsChosen(DialogInterface dialog, int position, Integer[] selectedItems);
}
