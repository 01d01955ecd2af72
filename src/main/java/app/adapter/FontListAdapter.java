/*
 * Backs a list of font file names. Each row is a TextView that shows the name in the typeface
 * loaded from that asset, and a tap hands this adapter and the row position to EditorClickListener
 * with kind 0. The array given to the constructor is both the item source and the list of asset
 * names, so its order fixes the row positions.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renratix.renratix.blendermixer.activity.AddTextPageActivity;

/**
 * Font list of the add-text dialog: each row shows a file name of the "fontstyle" asset folder in
 * its own font. A tap (click kind 0) sets that font and closes the dialog.
 */
public class FontListAdapter extends BaseAdapter {
    public final AddTextPageActivity activity;
    public final String[] fontDirFiles;

    public FontListAdapter(AddTextPageActivity activity, String[] fontDirFiles) {
        this.activity = activity;
        this.fontDirFiles = fontDirFiles;
    }

    @Override
    public int getCount() {
        return fontDirFiles.length;
    }

    @Override
    public Object getItem(int position) {
        return fontDirFiles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one. Every property is set again below,
        // because a reused row still carries the previous name and font.
        TextView row = convertView == null ? new TextView(activity) : (TextView) convertView;
        row.setPadding(32, 24, 32, 24);
        row.setTextSize(20);
        row.setText(fontDirFiles[position]);
        // A file that cannot be loaded as a font, or a missing asset, falls back to the default
        // typeface, so the row still shows its name.
        try {
            row.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fontstyle/" + fontDirFiles[position]));
        } catch (Exception e) {
            row.setTypeface(Typeface.DEFAULT);
        }
        row.setOnClickListener(new EditorClickListener(this, position, 0));
        return row;
    }
}
