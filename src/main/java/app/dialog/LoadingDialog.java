/*
 * Shows a loading layout that outside touches cannot dismiss.
 */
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
        super.onCreate(savedInstanceState);
        // The layout is set in onCreate, so it is applied when the dialog is first created on
        // show, not in the constructor.
        setContentView(R.layout.loadingdialog);
        setCanceledOnTouchOutside(false);
    }
}
