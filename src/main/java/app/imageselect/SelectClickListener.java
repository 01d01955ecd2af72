/*
 * Toggles one entry's selection when its icon is tapped, keeping the adapter's selected list in
 * step with the entry's own selected flag. Adding beyond maxCount is refused with a short toast,
 * while removing always works. After each change the adapter's list is handed to the listener's
 * fragment, and that fragment's count label is redrawn.
 */
package app.imageselect;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyan.scanzhaiji.R;

import java.util.ArrayList;

import strings.StringBuilderFactory;

import app.gallery.DirectoryInfo;
import app.gallery.FragmentBinding;

import chars.CharBuilders;

import databinding.ItemScanImgSelectLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SelectClickListener implements View.OnClickListener {
    public final DirectoryInfo bean;
    public final ImageSelectAdapter adapter;
    public final ItemScanImgSelectLayoutBinding binding;
    public final int position;

    public SelectClickListener(DirectoryInfo bean, ImageSelectAdapter adapter, ItemScanImgSelectLayoutBinding binding, int position) {
        this.bean = bean;
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(bean, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply$1");
        // Only new selections are capped: with 6 already chosen, ticking a seventh shows the
        // toast, but unticking any of them still works.
        if (!bean.selected && adapter.selected.size() >= adapter.maxCount) {
            Toast.makeText(adapter.context,
                    StringBuilderFactory.create("单词操作只支持").append(adapter.maxCount).append("张图").toString(),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        boolean wasSelected = bean.selected;
        // The icon follows the state before the flip, so a selected entry gets the default icon
        // and an unselected one the ticked icon.
        binding.selectIcon.setImageResource(wasSelected ? R.drawable.select_default_icon : R.drawable.select_true_icon);
        bean.selected = !bean.selected;
        if (bean.selected) {
            // The contains checks keep the list free of duplicates and make removing an absent
            // entry a no-op.
            if (!adapter.selected.contains(adapter.items.get(position))) {
                adapter.selected.add(adapter.items.get(position));
            }
        } else if (adapter.selected.contains(adapter.items.get(position))) {
            adapter.selected.remove(adapter.items.get(position));
        }
        FragmentBinding listener = adapter.listener;
        if (listener != null) {
            ArrayList selected = adapter.selected;
            Intrinsics.checkNotNullParameter(selected, "bean");
            // The fragment receives a reference to the adapter's own list, so later toggles change
            // it as well.
            listener.fragment.selectedList = selected;
            TextView textView = listener.binding.countText;
            // The label reads "(selected/total)", e.g. "(3/40)" with 3 chosen out of 40 entries in
            // items.
            StringBuilder builder = CharBuilders.create('(');
            ArrayList fragmentSelected = listener.fragment.selectedList;
            Intrinsics.checkNotNull(fragmentSelected);
            builder.append(fragmentSelected.size());
            builder.append('/');
            builder.append(listener.fragment.items.size());
            builder.append(')');
            textView.setText(builder.toString());
        }
    }
}
