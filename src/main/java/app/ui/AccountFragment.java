/*
 * Builds the add-record screen. It inflates the layout, wraps its views in a SearchBinding, fills
 * a four-column grid from Adapter, and connects the custom amount keyboard to the input field
 * through Keypad. Keypad collapses a pending sum when another sign is typed and, on done,
 * evaluates the field and calls save. save builds an AccountItem from the selected category and
 * the current time, and hands it to the database's query executor. Adapter.selected is the shared
 * state that save reads.
 */
package app.ui;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.keyboard.KeypadHost;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;
import com.ralterix.bc.accounts.db.AccountsDataBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.base.DispatchTask;
import app.keyboard.KeyboardInputListener;
import dao.CategoryDao;
import entity.AccountItem;
import entity.IconMapping;
import expense.DefaultIcons;
import income.FallbackIcons;
import ui.bindings.SearchBinding;

/**
 * Adds a record: a grid of the expense and then the income categories, the amount field and the
 * amount keypad. Done saves the amount, a sum such as "1.5+2.5" taken as its total.
 */
public class AccountFragment extends Fragment {
    /** The DispatchTask kind that saves a record (any kind past 24). */
    public static final int TAG = 25;

    public SearchBinding binding;
    public Adapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // The views are found by id and cast before being passed in, so the layout must contain
        // every one of these ids with the matching view types.
        binding = new SearchBinding((ConstraintLayout) view, view.findViewById(R.id.account_categories),
                view.findViewById(R.id.account_amount), view.findViewById(R.id.account_clear),
                view.findViewById(R.id.account_keyboard), (FrameLayout) view.findViewById(R.id.account_amount_layout),
                (RelativeLayout) view.findViewById(R.id.account_back), (TextView) view.findViewById(R.id.account_back_text));
        // The back row finishes the whole hosting activity.
        view.findViewById(R.id.account_back).setOnClickListener(v -> requireActivity().finish());
        adapter = new Adapter(requireContext());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(adapter);
        // Focus does not raise the system keyboard, so amounts come in through the custom keypad.
        binding.searchInput.setShowSoftInputOnFocus(false);
        binding.clearIcon.setOnClickListener(v -> binding.searchInput.setText(""));
        Keypad keypad = new Keypad(this);
        // Keypad.onSign casts f to EditText and rewrites it, so f is set here before the keyboard
        // listener is attached.
        keypad.f = binding.searchInput;
        binding.keyboardView.setKeyboard(new Keyboard(getContext(), R.xml.keyboard_amount));
        binding.keyboardView.setPreviewEnabled(false);
        binding.keyboardView.setOnKeyboardActionListener(new KeyboardInputListener(keypad));
        return view;
    }

    /** The total of "x", "x+y" or "x-y"; x may carry a leading minus and y may be missing. */
    static float evaluate(String text) {
        // Splits at the last plus or minus. Index 0 is a leading minus and counts as no operator.
        // For example, "1.5+2.5" splits at index 3 into 1.5 and 2.5 and gives 4.0, "-3" parses
        // whole to -3.0, and "5-" gives 5.0 - 0. An empty string makes parseFloat throw
        // NumberFormatException.
        int operator = Math.max(text.lastIndexOf('+'), text.lastIndexOf('-'));
        if (operator <= 0) {
            return Float.parseFloat(text);
        }
        float left = Float.parseFloat(text.substring(0, operator));
        String rest = text.substring(operator + 1);
        float right = rest.isEmpty() ? 0f : Float.parseFloat(rest);
        return text.charAt(operator) == '+' ? left + right : left - right;
    }

    /** Saves amount under the picked category with the current date, off the main thread. */
    void save(float amount) {
        // Takes the category at the adapter's selected index, so the highlighted cell is the one
        // saved. Its type, name and iconId are copied into the record.
        IconMapping category = adapter.categories.get(adapter.selected);
        AccountItem item = new AccountItem();
        item.type = category.type;
        item.name = category.name;
        item.iconId = category.iconId;
        item.amount = amount;
        Calendar now = Calendar.getInstance();
        item.year = now.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added to store 1 to 12.
        item.month = now.get(Calendar.MONTH) + 1;
        item.dateDD = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
        // The China locale makes week a Chinese weekday name. All of these fields come from the
        // same instant in now.
        item.date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now.getTime());
        item.time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(now.getTime());
        item.week = new SimpleDateFormat("EEEE", Locale.CHINA).format(now.getTime());
        // The write is handed to the database's query executor as a DispatchTask of kind TAG,
        // carrying this fragment and the item. Nothing here waits for it to finish.
        AccountsDataBase.getInstance(requireContext()).getQueryExecutor().execute(new DispatchTask(this, item, TAG));
    }

    /** The keypad's host: a sign first totals a pending sum, and done saves the total. */
    static final class Keypad extends KeypadHost {
        final AccountFragment fragment;

        Keypad(AccountFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSign(Editable text, String lastChar, String sign) {
            String value = text.toString();
            // Requiring an index above 0 ignores a leading minus, so a sign totals only an
            // existing sum such as "3+4". This is the same operator test evaluate uses.
            if (Math.max(value.lastIndexOf('+'), value.lastIndexOf('-')) > 0) {
                // The field gets a new text, so the listener's own insert of the sign goes to the
                // replaced one.
                EditText input = (EditText) f;
                // The sum becomes its total followed by the new sign. For example, "3+4" then "-"
                // gives "7.0-", because evaluate returns a float.
                input.setText(evaluate(value) + sign);
                // Moves the cursor to the end of the new text so the next digit is appended.
                input.setSelection(input.length());
            }
        }

        @Override
        public void onDone(String text) {
            float amount = evaluate(text);
            // Only a positive total is saved. For example, "2-5" totals -3 and is dropped.
            if (amount > 0) {
                fragment.save(amount);
            }
        }
    }

    /** The category grid; the picked category is highlighted. */
    public static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<IconMapping> categories = new ArrayList<>();
        /**
         * Index into categories of the highlighted cell, starting at 0. save reads it, so it must
         * stay inside the list.
         */
        int selected;

        Adapter(Context context) {
            // Type 1 categories come first and type 2 after; onBindViewHolder colours type 2 with
            // the income colour.
            addCategories(context, 1, DefaultIcons.names, DefaultIcons.icons);
            addCategories(context, 2, FallbackIcons.names, FallbackIcons.icons);
        }

        /** The type's categories of the "tags" table, or the default ones when it has none. */
        private void addCategories(Context context, int type, String[] names, int[] icons) {
            List<IconMapping> stored = CategoryDao.getCategories(context, type);
            categories.addAll(stored);
            // Because stored.isEmpty() is in the loop condition, the defaults are skipped entirely
            // when the table returned any rows for this type. A default's iconId is its index in
            // names, and icons must be at least as long as names.
            for (int i = 0; stored.isEmpty() && i < names.length; i++) {
                IconMapping category = new IconMapping();
                category.name = names[i];
                category.type = type;
                category.iconId = i;
                category.iconRes = icons[i];
                categories.add(category);
            }
        }

        /** Picks the first category again, for the next record. */
        public void refresh() {
            selected = 0;
            // Posting to the main looper lets refresh be called from any thread, while the redraw
            // itself runs on the UI thread.
            new Handler(Looper.getMainLooper()).post(this::notifyDataSetChanged);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_account_category, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IconMapping category = categories.get(position);
            ((ImageView) holder.itemView.findViewById(R.id.category_icon)).setImageResource(category.iconRes);
            TextView name = holder.itemView.findViewById(R.id.category_name);
            name.setText(category.name);
            name.setTextColor(holder.itemView.getContext().getColor(category.type == 2 ? R.color.account_income : R.color.text_dark));
            // notifyDataSetChanged rebinds every cell, so this line also clears the highlight from
            // the cell that lost it.
            holder.itemView.setBackgroundResource(position == selected ? R.color.account_picked : android.R.color.transparent);
            holder.itemView.setOnClickListener(v -> {
                // Reads getAdapterPosition at click time rather than the captured position, which
                // can be stale after the list shifts. The full rebind then moves the highlight.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
