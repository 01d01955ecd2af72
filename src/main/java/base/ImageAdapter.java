/*
 * Backs a grid with the given URI list. Count, item and id all follow the list position, so an
 * item's id changes when the list shifts.
 */
package base;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The grid of the images picked for a PDF: one square thumbnail each.
 */
public class ImageAdapter extends BaseAdapter {
    public final Context context;
    public final List<Uri> imageUris;

    public ImageAdapter(Context context, List<Uri> imageUris) {
        this.context = context;
        this.imageUris = imageUris;
    }

    @Override
    public int getCount() {
        return imageUris.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUris.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Only a new ImageView is sized and cropped, because a recycled one already has these
            // settings. Each cell is a square a third of the screen width: 360 px on a screen 1080
            // px wide.
            int size = context.getResources().getDisplayMetrics().widthPixels / 3;
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Loading into a recycled view replaces Glide's earlier request for that view, so a reused
        // cell does not end up with the old image.
        Glide.with(context).load(imageUris.get(position)).into(imageView);
        return imageView;
    }
}
