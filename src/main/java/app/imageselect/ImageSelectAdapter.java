/*
 * Binds a RecyclerView of media entries for selection, each row showing a thumbnail, a readable
 * file size, a path-derived source label and a selection icon. onCreateViewHolder inflates rows
 * through data binding so that onBindViewHolder can recover the binding from the view. Each bind
 * attaches fresh select and details listeners that reach back into this adapter's public fields:
 * the shared selected list, the maxCount cap, the click throttle state and the optional listener
 * told about selection changes.
 */
package app.imageselect;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import databinding.ItemScanImgSelectLayoutBinding;

import app.rounding.RoundedCornersTransformation;

import app.gallery.DirectoryInfo;
import app.gallery.FragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public final class ImageSelectAdapter extends RecyclerView.Adapter {
    public FragmentBinding listener;
    /**
     * Time in ms of the most recent details click on any row, ignored ones included.
     */
    public long lastClickTime;
    public final List items;
    public final Context context;
    /**
     * Entries the user has ticked, kept free of duplicates by SelectClickListener and capped at
     * maxCount.
     */
    public ArrayList selected;
    public final int maxCount;
    public final int clickInterval;

    public ImageSelectAdapter(List imageList, Context context) {
        super();
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        this.items = imageList;
        this.context = context;
        selected = new ArrayList();
        // The cap is 6 selected entries, and details clicks need at least 1000 ms between them.
        maxCount = 6;

        clickInterval = 1000;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        View view = ((ItemViewHolder) holder).itemView;
        ItemScanImgSelectLayoutBinding binding = (ItemScanImgSelectLayoutBinding) DataBindingUtil.getBinding(view);
        // A view that was not inflated through data binding yields null, and the row is then left
        // unbound.
        if (binding != null) {
            DirectoryInfo directoryInfo = (DirectoryInfo) items.get(position);
            TextView sizeText = binding.sizeText;
            Context context = this.context;
            // The size is turned into text and parsed back as a long, then Formatter renders it as
            // a readable size with a unit.
            Number fileSize = Long.valueOf(String.valueOf(directoryInfo.fileSize));
            Intrinsics.checkNotNullExpressionValue(fileSize, "valueOf(target_size)");
            sizeText.setText(Formatter.formatFileSize(context, fileSize.longValue()));
            String path = directoryInfo.path;
            String sourceLabel;
            TextView sourceText;
            // The label comes from the first path keyword that matches, in this order, so
            // /DCIM/Camera/cache/a.jpg gets the Camera/Pictures label rather than the cache one. A
            // path that matches nothing gets the fallback label.
            if (StringUtils.contains(path, "微信", false, 2)) {
                sourceText = binding.sourceText;
                Intrinsics.checkNotNullExpressionValue(sourceText, "fromSource");
                sourceText.setText("微信");
            } else {
                sourceText = binding.sourceText;
                Intrinsics.checkNotNullExpressionValue(sourceText, "fromSource");
                if (!StringUtils.contains(path, "Camera", false, 2) && !StringUtils.contains(path, "Pictures", false, 2)) {
                    if (StringUtils.contains(path, "cache", false, 2)) {
                        sourceLabel = "缓存";
                    } else if (StringUtils.contains(path, "emoji", false, 2)) {
                        sourceLabel = "表情";
                    } else if (StringUtils.contains(path, "weibo", false, 2)) {
                        sourceLabel = "微博";
                    } else {
                        sourceLabel = "未知";
                    }
                } else {
                    sourceLabel = "相册";
                }

                sourceText.setText(sourceLabel);
            }

            // The icon is set on every bind because rows are recycled and would otherwise keep the
            // previous entry's state.
            if (directoryInfo.selected) {
                binding.selectIcon.setImageResource(R.drawable.select_true_icon);
            } else {
                binding.selectIcon.setImageResource(R.drawable.select_default_icon);
            }

            // Listeners are rebuilt on each bind so that they capture this entry and its current
            // position.
            binding.selectIcon.setOnClickListener(new SelectClickListener(directoryInfo, this, binding, position));
            binding.detailsView.setOnClickListener(new DetailsClickListener(this, directoryInfo, position));
            if (directoryInfo.pathType == 0) {
                String imagePath = directoryInfo.path;
                ImageView itemImage = binding.itemImage;
                Intrinsics.checkNotNullExpressionValue(itemImage, "bind.itemImg");
                // Images load from their path with rounded corners, and a placeholder shows while
                // loading.
                RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(10);
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
                Intrinsics.checkNotNullExpressionValue(options, "bitmapTransform(roundedCorners)");
                Glide.with(this.context).asDrawable().load(imagePath).placeholder(R.drawable.default_icon).apply(options).into(itemImage);
                // Visibility is set in both branches because a recycled row may have been hidden
                // while it showed a video.
                binding.sourceText.setVisibility(View.VISIBLE);
            } else {
                // The source label is hidden for videos and shown for images.
                binding.sourceText.setVisibility(View.GONE);
                RequestManager requestManager = Glide.with(this.context);
                // Glide's TARGET_FRAME is in microseconds, so 0 takes the first frame of the video
                // as its centre-cropped thumbnail.
                RequestOptions frameOptions = new RequestOptions().set(VideoDecoder.TARGET_FRAME, 0L);
                Objects.requireNonNull(frameOptions);
                RequestOptions videoOptions = frameOptions.centerCrop();
                synchronized (requestManager) {
                    requestManager.setDefaultRequestOptions(videoOptions);
                }

                requestManager.load(directoryInfo.path).into(binding.itemImage);
            }
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.item_scan_img_select_layout, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n            Lay…          false\n        )");
        View view = bind.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return new ItemViewHolder(view);
    }
}
