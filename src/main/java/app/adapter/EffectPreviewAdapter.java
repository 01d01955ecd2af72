/*
 * Binds each bitmap in items to an inflated preview item and gives it a click listener carrying
 * its position and a click kind. The list is kept by reference, so callers that change it must
 * notify the adapter themselves.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;

import java.util.ArrayList;

/**
 * Horizontal row of preview bitmaps. type 0: the effect previews of SecondEditPageActivity (click
 * kind 1); any other type: the background previews of FirstEditPageActivity (click kind 2).
 */
public class EffectPreviewAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public final Activity activity;
    public final ArrayList<Bitmap> items;
    public final int type;

    public EffectPreviewAdapter(Activity activity, ArrayList<Bitmap> items, int type) {
        this.activity = activity;
        this.items = items;
        this.type = type;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the item view itself, while passing
        // parent still applies the item's layout params.
        return new ImageViewHolder(LayoutInflater.from(activity).inflate(R.layout.nagyrhaga_preview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.image.setImageBitmap(items.get(position));
        // A new listener is made on every bind, so a recycled holder reports the position it shows
        // now rather than the one it first showed.
        holder.container.setOnClickListener(new EditorClickListener(this, position, type == 0 ? 1 : 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
