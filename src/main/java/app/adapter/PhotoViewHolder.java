/*
 * Caches the image view with id img and the relative layout with id getMain for one RecyclerView
 * row, found once at construction.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;

public class PhotoViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public RelativeLayout container;

    public PhotoViewHolder(View view) {
        super(view);

        this.image = view.findViewById(R.id.img);
        this.container = view.findViewById(R.id.getMain);
    }
}
