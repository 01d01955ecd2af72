/*
 * Binds one preview row per entry of the activity's overlayArray, decoding each picture from the
 * "All Over" asset folder. Taps go through EditorClickListener with kind 3 and the row position.
 * The item count is read from the activity on every call, so that array is the only source of
 * rows.
 */
package app.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;
import com.renratix.renratix.blendermixer.activity.SecondEditPageActivity;

/**
 * The overlay rows of SecondEditPageActivity, one per file of its "All Over" assets (click kind
 * 3); row 0 takes the overlay away.
 */
public class OverlayAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
    public final SecondEditPageActivity activity;

    public OverlayAdapter(SecondEditPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(activity).inflate(R.layout.nagyrhaga_preview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        try {
            // An unreadable or missing asset clears the image rather than leaving a bitmap from a
            // recycled holder.
            holder.image.setImageBitmap(BitmapFactory.decodeStream(activity.getAssets().open("All Over/" + activity.overlayArray[position])));
        } catch (Exception e) {
            holder.image.setImageDrawable(null);
        }
        holder.container.setOnClickListener(new EditorClickListener(this, position, 3));
    }

    @Override
    public int getItemCount() {
        return activity.overlayArray.length;
    }
}
