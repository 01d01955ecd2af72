/*
 * Turns a recognition service's response body into one of the view model's result values, picked
 * by the type code fixed at construction. Type 0 reads the body's words_result field, type 1
 * parses the whole body and posts only its result part, and any other type parses the whole body
 * as word data. Types 0 and 1 turn any parse failure into failureMessage.
 */
package app.vision;

import android.util.Log;

import com.ralrobex.scanlibrary.bean.CardInfoBean;
import com.ralrobex.scanlibrary.bean.DiscerInBaseBean;
import com.ralrobex.scanlibrary.bean.WordInfoBean;

import org.json.JSONObject;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResponseHandler implements ResultListener {

    // selects which result the response is parsed into
    public final int type;
    public final ImageRecognitionViewModel viewModel;

    public ScanResponseHandler(ImageRecognitionViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(int code, Throwable e) {
        // A failed request ends the waiting: the screens close their loading dialog and show this.
        this.viewModel.failureMessage.postValue("识别失败");
    }

    @Override
    public final void onSuccess(String response) {
        ImageRecognitionViewModel model = this.viewModel;
        // Each branch posts exactly one value and returns, so a response never fills two results.
        switch (this.type) {
            case 0:
                try {
                    JSONObject json = new JSONObject(response);
                    // words_result is read as a string and parsed a second time by Gson; a missing
                    // key throws JSONException, which the catch below handles.
                    Object fromJson = new Gson().fromJson(json.getString("words_result"), CardInfoBean.class);
                    model.cardInfoResult.postValue(fromJson);
                    return;
                } catch (Exception e) {
                    model.failureMessage.postValue("今日次数已经用完");
                    return;
                }
            case 1:
                try {
                    Log.i("ddd==", Intrinsics.stringPlus("info====", response));
                    DiscerInBaseBean baseBean = new Gson().fromJson(response, DiscerInBaseBean.class);
                    Log.i("ddd==", Intrinsics.stringPlus("jiexi====", baseBean));
                    // If parsing yields a null bean, getResult throws and the catch logs it and
                    // posts the failure message.
                    model.classifyResult.postValue(baseBean.getResult());
                    return;
                } catch (Exception e) {
                    Log.i("ddd==", Intrinsics.stringPlus("", e));
                    model.failureMessage.postValue("今日次数已经用完");
                    return;
                }
            default:
                // No try here, so a Gson parse error leaves onSuccess and goes to its caller
                // instead of failureMessage.
                WordInfoBean bean = new Gson().fromJson(response, WordInfoBean.class);
                model.ocrResult.postValue(bean);
                return;
        }
    }
}
