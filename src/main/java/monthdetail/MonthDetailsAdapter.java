/*
 * Feeds a RecyclerView with a month's rows of four kinds: a header at position 0, a footer at the
 * last position, summary rows at the positions in markers, and account items everywhere else.
 * getItemViewType picks the kind from the position alone, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder casts the element of items to DetailSummary or
 * AccountItem to fill it. Item icons come from static maps in CategoryIcons, built from
 * CategoryDao on first use. Callers must set items and markers together so that each marker start
 * indexes a DetailSummary.
 */
package monthdetail;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import cache.CategoryIcons;
import dao.CategoryDao;
import databinding.ItemMonthBinding;
import databinding.ItemMonthListItemBinding;
import entity.AccountItem;
import entity.IconMapping;
import expense.DefaultIcons;
import income.FallbackIcons;

public class MonthDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Mixed list of DetailSummary and AccountItem objects; its first and last elements take the
     * header and footer rows and are never read when binding.
     */
    public List items = new ArrayList<>();
    /**
     * Start positions of summary rows; they are scanned in list order and the scan stops at the
     * first start beyond the position, so they must be ascending.
     */
    public List<PositionMark> markers = new ArrayList<>();

    /**
     * Header and footer win over markers: a marker at position 0 or at the last position still
     * yields 1 or 4.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.size() == 0) {
            return -1; //空
        }
        if (position == 0) {
            return 1; //头部
        }
        if (position == (items.size() - 1)) {
            return 4; //底部
        }
        if (markers.size() > 0) {
            // With starts [1, 5, 9]: position 5 matches the second marker and gives 2; position 6
            // passes 1 and 5, reaches 9 and gives 3; position 12 exhausts the loop and gives 3.
            for (PositionMark marker : markers) {
                //标记的位置大于当前位置时，不是summary
                if (marker.start > position) {
                    return 3;
                } else if (marker.start == position) {
                    return 2; //summary
                }
            }
            return 3;//也不是Summary则为普通item

        } else {
            return 3;//普通item
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View types: 1 header, 4 footer, 2 summary, and anything else (3, or -1) an account item.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_month_details_list_head, parent, false);
            Objects.requireNonNull(view, "rootView");
            return new HeadViewHolder(this, (LinearLayout) view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_month_details_list_foot, parent, false);
            Objects.requireNonNull(view, "rootView");
            // The footer reuses HeadViewHolder because it binds nothing; the head layout root must
            // be a LinearLayout and the foot layout root a ConstraintLayout, or these casts throw
            // ClassCastException.
            return new HeadViewHolder(this, (ConstraintLayout) view);
        } else if (viewType == 2) {
            ItemMonthBinding binding = ItemMonthBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_month_details_list_item_month, parent, false));
            return new SummaryViewHolder(this, binding.getRoot());
        } else {
            ItemMonthListItemBinding binding = ItemMonthListItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_month_details_list_item_month_list_item, parent, false));
            return new ItemViewHolder(this, binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header, footer and empty rows have nothing to fill.
        if (getItemViewType(position) == -1) {

        } else if (getItemViewType(position) == 1) {

        } else if (getItemViewType(position) == 4) {

        } else {
            Context context = holder.itemView.getContext();
            if (getItemViewType(position) == 2) {
                // This cast holds only while each marker start indexes a DetailSummary in items.
                DetailSummary summary = (DetailSummary) items.get(position);
                SummaryViewHolder summaryHolder = (SummaryViewHolder) holder;
                summaryHolder.binding.title.setText(summary.title);
                // %.1f rounds to one decimal in the default locale, so an income of 1234.56 shows
                // as 1234.6 after the plus and currency sign.
                summaryHolder.binding.income.setText(String.format("+\uffe5%.1f", summary.income));
                summaryHolder.binding.expense.setText(String.format("-\uffe5%.1f", summary.expense));
            } else {
                if (holder instanceof ItemViewHolder) {
                    AccountItem item = (AccountItem) items.get(position);
                    ItemViewHolder itemHolder = (ItemViewHolder) holder;

                    Log.i("ddd==", item.type + "");

                    Map<Integer, Integer> iconMap;

                    // Type 1 selects the expense icon map; every other type uses the income map.
                    if (item.type == 1) {
                        // Icon maps live in static CategoryIcons fields and are built on first
                        // bind only; category changes show after the field is reset to null.
                        if (CategoryIcons.expenseIconMap == null) {
                            CategoryIcons.expenseIconMap = new HashMap<>();
                            List<IconMapping> mappings = CategoryDao.getIconMappings(context, 1);
                            // Without stored mappings, list indexes 0 to n-1 become the keys, so
                            // icons must be at least as long as names.
                            if (mappings.size() == 0) {
                                // 没有数据时使用默认图标
                                String[] names = DefaultIcons.names;
                                int[] icons = DefaultIcons.icons;
                                for (int i = 0; i < names.length; i++) {
                                    CategoryIcons.expenseIconMap.put(i, icons[i]);
                                }
                            } else {
                                for (IconMapping mapping : mappings) {
                                    CategoryIcons.expenseIconMap.put(mapping.iconId, mapping.iconRes);
                                }
                            }
                        }
                        iconMap = CategoryIcons.expenseIconMap;
                    } else {
                        if (CategoryIcons.incomeIconMap == null) {
                            CategoryIcons.incomeIconMap = new HashMap<>();
                            // This emptiness test counts income categories rather than icon
                            // mappings; when categories exist, the map is filled from the
                            // mappings, which may still be empty.
                            if (CategoryDao.getCategories(context, 2).size() == 0) {
                                String[] names = FallbackIcons.names;
                                int[] icons = FallbackIcons.icons;
                                for (int i = 0; i < names.length; i++) {
                                    CategoryIcons.incomeIconMap.put(i, icons[i]);
                                }
                            } else {
                                for (IconMapping mapping : CategoryDao.getIconMappings(context, 2)) {
                                    CategoryIcons.incomeIconMap.put(mapping.iconId, mapping.iconRes);
                                }
                            }
                        }
                        iconMap = CategoryIcons.incomeIconMap;
                    }

                    // item.iconId must be a key in the chosen map: a missing key yields null, and
                    // unboxing it for setImageResource throws NullPointerException.
                    itemHolder.binding.icon.setImageResource(iconMap.get(item.iconId));


                    itemHolder.binding.name.setText(item.name);
                    // Parts are joined with a space between them.
                    itemHolder.binding.time.setText(item.date + " " + item.time + " " + item.week);
                    // Expense styling is the default; only type 2 switches to a plus sign and the
                    // gold color.
                    String amountFormat = "-\uffe5%.1f";

                    int amountColor = Color.parseColor("#66000000");
                    if (item.type == 2) {
                        amountFormat = "+\uffe5%.1f";
                        amountColor = Color.parseColor("#CD9B1D");
                    }
                    itemHolder.binding.amount.setText(String.format(amountFormat, item.amount));
                    itemHolder.binding.amount.setTextColor(amountColor);
                }
            }
        }


    }

    /**
     * Counts the header and footer too, since they are the first and last entries of items.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
