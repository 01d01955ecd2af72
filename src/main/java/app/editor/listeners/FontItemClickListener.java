/*
 * Receives item clicks from the font chooser list that AddTextClickListener builds. It holds the
 * AddTextPageActivity whose fontNames and adapter back that list.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.renratix.renratix.blendermixer.activity.AddTextPageActivity;

public class FontItemClickListener implements AdapterView.OnItemClickListener {
    public final AddTextPageActivity activity;

    public FontItemClickListener(AddTextPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        throw null;
    }
}
