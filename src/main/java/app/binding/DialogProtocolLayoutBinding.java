/*
 * Inflates dialog_protocol_layout and looks up its text view and two buttons once, keeping them as
 * final fields. Callers use inflate() and then take getRoot() as the dialog's content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.baoyan.scanzhaiji.R;

/**
 * The views of the picture tools' agreement dialog (dialog_protocol_layout).
 */
public final class DialogProtocolLayoutBinding implements ViewBinding {
    public final View root;
    public final TextView contentTv;
    public final View agreen;
    public final View notAgreen;

    private DialogProtocolLayoutBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so a field is null if the layout
        // drops that view.
        this.contentTv = root.findViewById(R.id.contentTv);
        this.agreen = root.findViewById(R.id.agreen);
        this.notAgreen = root.findViewById(R.id.not_agreen);
    }

    public static DialogProtocolLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new DialogProtocolLayoutBinding(inflater.inflate(R.layout.dialog_protocol_layout, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
