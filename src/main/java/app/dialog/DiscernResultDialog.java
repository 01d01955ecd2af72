/*
 * Builds a result dialog that shows a list, an image and a scrollable text block, with a copy
 * button and a close button. The constructor inflates the layout and keeps the found views in
 * public fields for callers to fill. It wires both buttons to ClipboardClickListener, kind 0 for
 * copy and 1 for close.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;

import kotlin.jvm.internal.Intrinsics;

public final class DiscernResultDialog extends Dialog {
    public Context context;
    public RecyclerView discernList;
    public TextView copyTextView;
    public NestedScrollView wordsScrollView;
    public TextView wordsTextView;
    public ImageView discernImage;

    /**
     * Starts as an empty string, so it is non-null before any caller assigns it.
     */
    public String text = "";

    public DiscernResultDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // The window animation is set before the content; getWindow can return null, which skips
        // it.
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialog_anim);
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.discerntips_dialog_layout, (ViewGroup) null);
        setContentView(view);
        this.discernList = (RecyclerView) view.findViewById(R.id.dialog_discern_list);
        this.copyTextView = (TextView) view.findViewById(R.id.copy_tv);
        this.wordsScrollView = (NestedScrollView) view.findViewById(R.id.words_scroll_view);
        this.wordsTextView = (TextView) view.findViewById(R.id.words_tv);
        this.discernImage = (ImageView) view.findViewById(R.id.discern_img);
        TextView copyView = this.copyTextView;
        // The copy view may be absent from the layout; then no copy handler is attached.
        if (copyView != null) {
            copyView.setOnClickListener(new ClipboardClickListener(this, 0));
        }
        View closeView = view.findViewById(R.id.scan_close);
        // The close view must exist, so a missing id fails here at construction rather than on a
        // later tap.
        Intrinsics.checkNotNullExpressionValue(closeView, "inflate.findViewById(R.id.scan_close)");
        ((ImageView) closeView).setOnClickListener(new ClipboardClickListener(this, 1));
    }
}
