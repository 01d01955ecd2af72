/*
 * Supplies grid cells for sticker images stored in assets under All Sticker, one per entry of
 * items, each loaded by Glide into a rounded icon. Cell and icon sizes scale from a 1080-pixel
 * design width to the screen width. A tap on the icon goes to EditorClickListener with kind 4 and
 * the cell's position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class StickerAdapter extends BaseAdapter {

    public Context context;
    /**
     * Raw list of sticker file names. Each entry is appended to the asset URL, so it must name a
     * file inside All Sticker.
     */
    public ArrayList items;

    public LayoutInflater inflater = null;

    /**
     * horizontal screen size
     */
    public int width;

    public StickerAdapter(Context context, ArrayList stickers) {
        this.context = context;
        items = stickers;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the file name at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View v = view;
        // A recycled view is reused as it is; only a null view is inflated, with no parent.
        if (view == null) {

            v = inflater.inflate(R.layout.nagyrhaga_stricker_image,
                    null);
        }

        RoundedImageView icon = v.findViewById(R.id.icon);
        RelativeLayout myStricker = v.findViewById(R.id.myStricker);

        width = context.getResources().getDisplayMetrics().widthPixels;
        int frameHeight = context.getResources().getDisplayMetrics().heightPixels;

        Glide.with(context)
                .load("file:///android_asset/All Sticker/" + items.get(position))
                .into(icon);

        // Sizes are width * n / 1080 in integer math; on a 720-pixel-wide screen the 226 cell
        // becomes 150 pixels and the 220 icon becomes 146.
        myStricker.setLayoutParams(new LinearLayout.LayoutParams((width * 226) / 1080, (width * 226) / 1080));
        ((LinearLayout.LayoutParams) myStricker.getLayoutParams()).setMargins((width * 20) / 1080, (width * 20) / 1080, (width * 12) / 1080, (width * 20) / 1080);
        icon.setLayoutParams(new RelativeLayout.LayoutParams((width * 220) / 1080, (width * 220) / 1080));
        ((RelativeLayout.LayoutParams) icon.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

        // A new listener is set on every bind, so a recycled icon reports its current position.
        icon.setOnClickListener(new EditorClickListener(this, position, 4));
        return v;
    }
}
