/*
 * Binds a list of HashMap records to card rows in one of two layouts, chosen by the mode fixed at
 * construction. Mode 0 shows only an image that Glide loads from the record's name, and it expects
 * the host to be an AvatarMakeActivity. Any other mode also shows time and name text and expects a
 * HistoryActivity. Each card gets a MenuClickListener holding its position and the mode as kind.
 * For history rows that listener calls back into handleItemClick, which opens a dialog with the
 * record's gk text.
 */
package app.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;
import com.ralrobex.smalltoolslibrary.HistoryActivity;
import com.google.android.material.card.MaterialCardView;

import app.picker.ShowListener;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class HistoryAdapter extends RecyclerView.Adapter {
    public final int mode;
    /**
     * Kept as Object and cast where it is used; the cast must match the mode, or binding and
     * clicks throw ClassCastException.
     */
    public final Object host;
    /**
     * Each element is read as a HashMap; the keys used are name, img, time and gk, depending on
     * mode.
     */
    public ArrayList items;

    public HistoryAdapter(AppCompatActivity activity, ArrayList items, int mode) {
        this.mode = mode;
        this.host = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list gives zero rows.
        return this.items.size();
    }

    /**
     * Static entry used by MenuClickListener; the clicked view is ignored and only the position
     * matters.
     */
    public static void handleItemClick(HistoryAdapter adapter, int position, View view) {
        adapter.showDetail(position);
    }

    private void showDetail(int position) {
        Object obj = this.host;
        HistoryActivity historyActivity = (HistoryActivity) obj;
        AppCompatActivity context = (HistoryActivity) obj;
        // The record must hold a non-null gk value, or toString throws; surrounding whitespace is
        // dropped before it is shown.
        String detail = ((HashMap) this.items.get(position)).get("gk").toString().trim();
        Objects.requireNonNull(historyActivity);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, 0);
        // Neither button gets a click listener here; the dialog, context and detail text go to
        // ShowListener, which the dialog calls once it is shown.
        dialogBuilder.setPositiveButton("复制", null);
        dialogBuilder.setNegativeButton(R.string.取消, null);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setTitle("事件概况");
        dialog.setMessage(detail);
        dialog.setOnShowListener(new ShowListener(dialog, context, detail, 1));
        dialog.show();
        // Dialog takes nine tenths of the screen width.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Division happens first, so on a 1085-pixel-wide screen 1085 / 10 = 108 and 108 * 9 =
        // 972.
        attributes.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
        dialog.getWindow().setAttributes(attributes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both branches build the same holder type and differ only in the layout resource they
        // inflate.
        switch (this.mode) {
            case 0: {
                Context context = viewGroup.getContext();
                // Inflated with no parent, so the layout params are set by hand.
                View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_bz1, null);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new CardViewHolder(this, view);
            }
            default: {
                View view = ((LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_day, null);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new CardViewHolder(this, view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                View itemView = cardViewHolder.itemView;
                MaterialCardView materialCardView = itemView.findViewById(R.id.cardview1);
                ImageView imageView = itemView.findViewById(R.id.tp1);
                // The record's name is used as the image source, with a tenth-size thumbnail
                // first; in this mode the host must be an AvatarMakeActivity.
                RequestManager requestManager = Glide.with((AvatarMakeActivity) this.host);
                String name = String.valueOf(((HashMap) this.items.get(position)).get("name"));
                RequestBuilder request = requestManager.asDrawable().load(name).thumbnail(0.1f);
                Objects.requireNonNull(request);
                ((RequestBuilder) request.centerCrop().priority(Priority.IMMEDIATE)).into(imageView);
                // The listener keeps the position bound here and looks the record up again on
                // click, so rows must be rebound after items move.
                materialCardView.setOnClickListener(new MenuClickListener(this, position, 0));
                return;
            }
            default: {
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                View itemView = cardViewHolder.itemView;
                MaterialCardView materialCardView = itemView.findViewById(R.id.cardview1);
                ImageView imageView = itemView.findViewById(R.id.tp1);
                TextView timeText = itemView.findViewById(R.id.time);
                TextView nameText = itemView.findViewById(R.id.song);
                RequestManager requestManager = Glide.with((HistoryActivity) this.host);
                Object image = ((HashMap) this.items.get(position)).get("img");
                RequestBuilder request = requestManager.asDrawable().load(image).thumbnail(0.1f);
                Objects.requireNonNull(request);
                ((RequestBuilder) request.centerCrop().priority(Priority.IMMEDIATE)).into(imageView);
                // The time and name values are cast to CharSequence, so they must be text or null.
                timeText.setText((CharSequence) ((HashMap) this.items.get(position)).get("time"));
                nameText.setText((CharSequence) ((HashMap) this.items.get(position)).get("name"));
                materialCardView.setOnClickListener(new MenuClickListener(this, position, 1));
                return;
            }
        }
    }
}
