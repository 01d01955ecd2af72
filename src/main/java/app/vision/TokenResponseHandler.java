package app.vision;

import android.util.Log;

import com.ralrobex.scanlibrary.bean.DiscernTokenBean;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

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
        // A failed request ends the waiting: the screens close their loading dialog and show this.
        this.viewModel.accurateResult.postValue("识别失败");
    }

    @Override
    public final void onSuccess(String str) {
        // Only the key is logged, never the secret; neither affects what is sent to tokenResult.
        Log.i("HttpManager==", Intrinsics.stringPlus("info===", this.key));
        Log.i("ddd==", "info===" + this.key);
        // There is no catch here, so a parse failure propagates to the caller.
        Object gson = new Gson().fromJson(str, DiscernTokenBean.class);
        DiscernTokenBean bean = (DiscernTokenBean) gson;
        Log.i("HttpManager==", Intrinsics.stringPlus("gson===", bean));
        this.viewModel.tokenResult.postValue(bean);
    }
}
