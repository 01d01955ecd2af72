package app.base;

import android.view.View;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.PictureNineActivity;

/**
 * A screen h handed on by kind b. For the nine-grid splitter (kind 0), J() is its failure: the
 * loading views go and a toast says so.
 */
public final class t0_2 {
    public final Object h;
    public final int b;

    public t0_2(Object h, int b) {
        this.h = h;
        this.b = b;
    }

    public void J() {
        PictureNineActivity activity = (PictureNineActivity) h;
        activity.loadingView.setVisibility(View.GONE);
        activity.loadingText.setVisibility(View.GONE);
        Toast.makeText(activity, "切片失败", Toast.LENGTH_SHORT).show();
    }
}
