package app.vision;

import android.util.Log;

import com.ralrobex.scanlibrary.bean.DiscernTokenBean;

import app.serial.n_2;

public final class TokenResponseHandler implements ResultListener {

    public final String key;
    public final String value;
    public final ImageRecognitionViewModel viewModel;

    public TokenResponseHandler(String key, String value, ImageRecognitionViewModel imageRecognitionViewModel) {
        this.key = key;
        this.value = value;
        this.viewModel = imageRecognitionViewModel;
    }

    @Override
    public final void onError(int code, Throwable e) {
    }

    @Override
    public final void onSuccess(String str) {
        // key and value are only logged; neither affects what is sent to tokenResult.
        Log.i("HttpManager==", ke.d.A("info===", this.key));
        Log.i("ddd==", "info===" + this.key + "-------" + this.value);
        // There is no catch here, so a parse failure propagates to the caller.
        Object gson = new n_2().b(str, DiscernTokenBean.class);
        DiscernTokenBean bean = (DiscernTokenBean) gson;
        Log.i("HttpManager==", ke.d.A("gson===", bean));
        this.viewModel.tokenResult.i(bean);
    }
}
