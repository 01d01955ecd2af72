package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;

/**
 * Like ImageViewHolder with an extra newimg view. Any id absent from the item layout leaves its
 * field null, since findViewById returns null.
 */
public class NewImageViewHolder extends RecyclerView.ViewHolder {

    /**
     * image view
     */
    public ImageView image;


    /**
     * new image view
     */
    public ImageView newImage;


    /**
     * relative layout
     */
    public RelativeLayout container;


    /**
     * constructor to init image-view, new image-view and
     * relative layout
     *
     * @param itemView View : user interface component
     */
    public NewImageViewHolder(View itemView) {
        super(itemView);

        // init image view
        this.image = itemView.findViewById(R.id.img);

        // init new image view
        this.newImage = itemView.findViewById(R.id.newimg);

        // init relative layout
        this.container = itemView.findViewById(R.id.getMain);

    }
}
