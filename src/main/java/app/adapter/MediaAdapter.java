/*
 * Shows one row per string in arrMedia, and each row loads that string through Glide into a square
 * thumbnail sized from the screen width. getCount reads the list size. getView inflates a row or
 * reuses a recycled one, sets the margins and square sizes, starts the cross-fading load with a
 * placeholder, and attaches a click listener that carries the position and action 5. The
 * constructor must run before getView, because it fetches the inflater that getView uses.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;

public class MediaAdapter extends BaseAdapter {
    public Context context;
    public ArrayList arrMedia;

    public LayoutInflater inflater = null;

    @Override
    public int getCount() {
        return arrMedia.size();
    }

        @Override
    public Object getItem(int position) {
        // Returns the index, not the list element, so callers get back an Integer position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated layout, and only its sizes, image and listener are set
        // again below.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.nagyrhaga_mywork_adapter, null);

        RelativeLayout mainLay = convertView.findViewById(R.id.mainLay);
        ImageView image = convertView.findViewById(R.id.image);
        ImageView videoThumbBg = convertView.findViewById(R.id.video_thumb_bg);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int deviceScreenWidth = context.getResources().getDisplayMetrics().widthPixels;

        RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(deviceScreenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Scales 50 px on a 1080 px wide screen, so a 720 px screen gives 720*50/1080 = 33 after
        // integer division.
        int margin = deviceScreenWidth * 50 / 1080;
        // The last item also gets a bottom margin
        if (position == arrMedia.size() - 1) {
            rowParams.setMargins(0, margin, 0, margin);
        } else{
            rowParams.setMargins(0, margin, 0, 0);
        }
        mainLay.setLayoutParams(rowParams);

        // This is 508/1080 of the width, so 720 px gives 338.
        int videoBgWidth = deviceScreenWidth * 508 / 1080;
        RelativeLayout.LayoutParams videoLp=new RelativeLayout.LayoutParams(videoBgWidth, videoBgWidth);
        videoLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoThumbBg.setLayoutParams(videoLp);

        // This is 499/1080 of the width, a little smaller than the background square (720 px gives
        // 332), and both are centered.
        int videoThumbWidth = deviceScreenWidth * 499 / 1080;
        RelativeLayout.LayoutParams videoThumbLp=new RelativeLayout.LayoutParams(videoThumbWidth, videoThumbWidth);
        videoThumbLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        image.setLayoutParams(videoThumbLp);

        // Each element is cast to String, so a non-String element throws ClassCastException here.
        RequestBuilder<Drawable> request = Glide.with(context).load((String) arrMedia.get(position));
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        // A new cross-fade factory is built for every row.
        DrawableCrossFadeFactory.Builder settings = new DrawableCrossFadeFactory.Builder();
        options.crossFade(settings.build());
        request.transition(options).placeholder(R.mipmap.ic_logo).into(image);

        // A fresh listener is set on every bind so that a recycled row reports its current
        // position.
        convertView.setOnClickListener(new EditorClickListener(this,position,5));

        return convertView;
    }

    public MediaAdapter(Context context, ArrayList arrMedia) {
        this.context = context;
        this.arrMedia = arrMedia;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

}
