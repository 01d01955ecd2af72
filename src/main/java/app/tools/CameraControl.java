package app.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the history-of-today list (a placeholder that the history screen completes).
 */
public final class CameraControl extends RecyclerView.ViewHolder {
    public CameraControl(HistoryAdapter adapter, View itemView) {
        super(itemView);
    }
}
