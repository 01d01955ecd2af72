package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.baoyan.scanzhaiji.R;

public class LoadingDialog extends Dialog {

    /**
     * theme is passed on to Dialog.
     */
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sorts a fixed local array; the result is never used
        int[] values = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            int next;
            for (int j = 0; j < 1 - pass; j = next) {
                int current = values[j];
                next = j + 1;
                if (current > values[next]) {
                    int tmp = values[j];
                    values[j] = values[next];
                    values[next] = tmp;
                }
            }
        }
        // The content view is set in onCreate, not in the constructor. The dialog ignores touches
        // outside its window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadingdialog);
        setCanceledOnTouchOutside(false);
    }
}
