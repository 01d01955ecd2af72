package app.vision;

import android.util.Log;

import com.ralrobex.scanlibrary.bean.DiscernTokenBean;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResponseHandler implements ResultListener {

    public final String clientId;
    public final String clientSecret;
    public final ImageRecognitionViewModel viewModel;

    public TokenResponseHandler(String clientId, String clientSecret, ImageRecognitionViewModel viewModel) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(int code, Throwable e) {
        // A failed request ends the waiting: the screens close their loading dialog and show this.
        this.viewModel.failureMessage.postValue("识别失败");
    }

    @Override
    public final void onSuccess(String response) {
        // Only the client id is logged, never the secret; neither affects what is sent to tokenResult.
        Log.i("HttpManager==", Intrinsics.stringPlus("info===", this.clientId));
        Log.i("ddd==", "info===" + this.clientId);
        // There is no catch here, so a parse failure propagates to the caller.
        DiscernTokenBean bean = new Gson().fromJson(response, DiscernTokenBean.class);
        Log.i("HttpManager==", Intrinsics.stringPlus("gson===", bean));
        this.viewModel.tokenResult.postValue(bean);
    }
}
