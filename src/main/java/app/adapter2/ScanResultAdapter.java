/*
 * Adapts one list to one of two row layouts, chosen once by the viewType given at construction
 * rather than per item. With viewType 0, onCreateViewHolder inflates a data-bound recognition row
 * and onBindViewHolder casts each item to DiscernInfoBean to show its name and an optional
 * similarity percentage. With any other value it builds an ItemCardBinding from four looked-up
 * child views and binds a PicEditorBean menu card. The holder class each create branch returns is
 * the one its bind branch casts to, so items must hold the bean type that matches the mode.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.scanlibrary.bean.DiscernInfoBean;
import com.ralterix.bc.accounts.bean.PicEditorBean;

import adapter.ItemHolder;

import app.tools.MenuClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import databinding.ItemDiscernBinding;

import ui.bindings.ItemCardBinding;

import androidx.viewbinding.ViewBindings;

public final class ScanResultAdapter extends RecyclerView.Adapter {
    // 0: recognition results, any other value: picture editor menu
    public final int viewType;
    public final Context context;
    /**
     * Elements are read by position and cast to DiscernInfoBean in mode 0 or PicEditorBean
     * otherwise, so a mixed list throws ClassCastException on bind.
     */
    public final ArrayList items;

    public ScanResultAdapter(Context context, ArrayList items, int viewType) {
        this.viewType = viewType;
        if (viewType != 1) {
            this.context = context;
            this.items = items;
        } else {
            this.context = context;
            this.items = items;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
                // Returns null when the view carries no data binding, and the row is then left
                // unbound.
                ViewDataBinding binding = DataBindingUtil.getBinding(bindingViewHolder.itemView);
                if (binding != null) {
                    DiscernInfoBean discernInfoBean;
                    switch (this.viewType) {
                        case 0:
                            discernInfoBean = (DiscernInfoBean) this.items.get(position);
                            break;
                        default:
                            discernInfoBean = (DiscernInfoBean) this.items.get(position);
                            break;
                    }
                    // A null or empty score hides the similarity line instead of showing a number.
                    if (!TextUtils.isEmpty(discernInfoBean.getScore())) {
                        // Rounds the score string to two decimals, then scales it to percent:
                        // "0.5" becomes 0.50, then 50.0, shown as 50.0% after the prefix. A
                        // non-numeric score makes BigDecimal throw NumberFormatException.
                        double percent = new BigDecimal(discernInfoBean.getScore()).setScale(2, RoundingMode.HALF_UP).doubleValue() * 100;
                        ((ItemDiscernBinding) binding).similarityView.setVisibility(View.VISIBLE);
                        StringBuilder sb = new StringBuilder();
                        sb.append("相似度：");
                        sb.append(percent);
                        sb.append("%");
                        ((ItemDiscernBinding) binding).similarityView.setText(sb.toString());
                    } else {
                        ((ItemDiscernBinding) binding).similarityView.setVisibility(View.GONE);
                    }
                    ((ItemDiscernBinding) binding).nameView.setText(Intrinsics.stringPlus("相似物：", discernInfoBean.getName()));
                }
                return;
            default:
                // Only holders built by the non-zero branch of onCreateViewHolder are ItemHolder
                // instances, so this cast relies on both methods seeing the same viewType.
                ItemHolder itemHolder = (ItemHolder) holder;
                Intrinsics.checkNotNullParameter(itemHolder, "holder");
                ItemCardBinding itemCardBinding = itemHolder.binding;
                PicEditorBean picEditorBean = (PicEditorBean) this.items.get(position);
                itemCardBinding.subtitleView.setText(picEditorBean.getPicTitle());
                itemCardBinding.titleView.setText(picEditorBean.getPicSubTitle());
                ((ImageView) itemCardBinding.icon).setImageResource(picEditorBean.getPicImag());
                ((CardView) itemCardBinding.cardView).setOnClickListener(new MenuClickListener(position, this));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // The itemType argument is ignored, so every row follows the adapter-wide viewType.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.discern_item_layout, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(\n               …rent, false\n            )");
                View view = dataBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "databind.root");
                return new BindingViewHolder(view);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_pic_editor_layout, parent, false);
                // id of the view being looked up, reported if it is missing
                int missingId = R.id.item_pic_editor_img;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.item_pic_editor_img);
                if (imageView != null) {
                    // missingId is advanced before each lookup, so a failure reports the first
                    // view not found; for example, an image found but an absent subtitle reports
                    // the subtitle ID.
                    missingId = R.id.item_pic_editor_subtitle;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.item_pic_editor_subtitle);
                    if (subtitleView != null) {
                        missingId = R.id.item_pic_editor_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.item_pic_editor_title);
                        if (titleView != null) {
                            missingId = R.id.item_pic_parentLayout;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(itemView, R.id.item_pic_parentLayout);
                            if (cardView != null) {
                                // The layout root itself must be a LinearLayout, or this cast
                                // throws ClassCastException.
                                LinearLayout rootLayout = (LinearLayout) itemView;
                                ItemCardBinding itemCardBinding = new ItemCardBinding(rootLayout, imageView, subtitleView, titleView, cardView);
                                return new ItemHolder(itemCardBinding);
                            }
                        }
                    }
                }
                // Reached when any of the four lookups returns null; the resource name of
                // missingId identifies which view was absent.
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
        }
    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0:
                ArrayList arrayList = this.items;
                // A null or empty list yields 0 rows in recognition mode; the other mode calls
                // size() directly, so items must be non-null there.
                return (arrayList == null || arrayList.size() <= 0) ? 0 : this.items.size();
            default:
                return this.items.size();
        }
    }
}
