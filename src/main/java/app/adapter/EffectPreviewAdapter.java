package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Horizontal row of preview bitmaps. type 0: the effect previews of SecondEditPageActivity (click
 * kind 1); any other type: the background previews of FirstEditPageActivity (click kind 2).
 */
public class EffectPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Bitmap> items;
    public final int type;

    public EffectPreviewAdapter(Activity activity, ArrayList<Bitmap> items, int type) {
        this.activity = activity;
        this.items = items;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(items.get(position));
        holder.itemView.setOnClickListener(new EditorClickListener(this, position, type == 0 ? 1 : 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
