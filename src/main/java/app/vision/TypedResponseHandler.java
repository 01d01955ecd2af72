/*
 * Parses a recognition response into the view model result chosen by the type code fixed at
 * construction, posting either the parsed bean or a failure message. The body is first parsed as a
 * JSON object. Some types then read its result field as a string and parse that with Gson, while
 * others parse the whole body. Most types catch their own parse errors. Anything that escapes,
 * including the first JSON parse, is thrown on unchecked through rethrow. Unknown type codes post
 * nothing.
 */
package app.vision;

import android.util.Log;

import com.ralrobex.scanlibrary.bean.CardInfoBean;
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean;
import com.ralrobex.scanlibrary.bean.IDCardBean;
import com.ralrobex.scanlibrary.bean.RedWineBean;
import com.ralrobex.scanlibrary.bean.WordPicRemoveDiSe;

import org.json.JSONObject;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TypedResponseHandler implements ResultListener {

    // selects which result the response is parsed into
    public final int type;
    public final ImageRecognitionViewModel viewModel;

    public TypedResponseHandler(int type, ImageRecognitionViewModel viewModel) {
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
        // Catches Throwable, so errors as well as exceptions all go through rethrow unchanged.
        try {
            Log.d("HTTP==", Intrinsics.stringPlus("数据返回》》", response));
            // This runs for every type, so a malformed body fails here even for types that parse
            // response directly.
            JSONObject object = new JSONObject(response);
            ImageRecognitionViewModel model = this.viewModel;
            switch (this.type) {
                // Type 6 parses only the nested result field. A missing field throws
                // JSONException, and the inner catch turns it into a failure message.
                case 6:
                    try {
                        CurrencyInfoBean gson = new Gson().fromJson(object.getString("result"), CurrencyInfoBean.class);
                        model.dishResult.postValue(gson);
                    } catch (Exception e) {
                        model.failureMessage.postValue("识别失败");
                    }
                    return;
                // These four codes share one path: the whole body becomes a CurrencyInfoBean
                // posted to dishResult.
                case 8:
                case 10:
                case 12:
                case 13:
                    try {
                        Object fromJson = new Gson().fromJson(response, CurrencyInfoBean.class);
                        model.dishResult.postValue(fromJson);
                    } catch (Exception e) {
                        model.failureMessage.postValue("识别失败");
                    }
                    return;
                // Same parse as the shared path above, but the bean goes to carResult.
                case 9:
                    try {
                        Object carJson = new Gson().fromJson(response, CurrencyInfoBean.class);
                        model.carResult.postValue(carJson);
                    } catch (Exception e) {
                        model.failureMessage.postValue("识别失败");
                    }
                    return;
                // Reads the nested result field as a RedWineBean and posts it to animalResult.
                case 11:
                    try {
                        Object wineJson = new Gson().fromJson(object.getString("result"), RedWineBean.class);
                        model.animalResult.postValue(wineJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("ppppp", Intrinsics.stringPlus("红酒识别》》", Unit.INSTANCE));
                        model.failureMessage.postValue("识别失败");
                    }
                    return;
                case 14:
                    // Types 14, 18 and 19 have no inner catch. A parse failure reaches the outer
                    // catch and is rethrown instead of reaching failureMessage.
                    CurrencyInfoBean bean = new Gson().fromJson(response, CurrencyInfoBean.class);
                    // Only the processed image is kept; the other string fields are blanked and
                    // the int field is 0. A null bean would throw here and also end in rethrow.
                    CurrencyInfoBean imageBean = new CurrencyInfoBean("", 0, "", "", "", "", "", bean.getImage_processed());
                    model.dishResult.postValue(imageBean);
                    return;
                case 18:
                    IDCardBean idCardBean = new Gson().fromJson(response, IDCardBean.class);
                    model.advancedGeneralResult.postValue(idCardBean);
                    return;
                case 19:
                    // Reads the nested result field, so a body without it throws JSONException to
                    // the outer catch.
                    CardInfoBean cardInfoBean = new Gson().fromJson(object.getString("result"), CardInfoBean.class);
                    model.numbersResult.postValue(cardInfoBean);
                    return;
                case 20:
                    try {
                        WordPicRemoveDiSe removeBean = new Gson().fromJson(response, WordPicRemoveDiSe.class);
                        model.picRemoveResult.postValue(removeBean);
                    } catch (Exception e) {
                        model.failureMessage.postValue("识别失败");
                    }
                    return;
                // No result and no failure message is posted for other codes.
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow declares a RuntimeException return only so this can be a throw statement
            // that ends the method; the call itself throws first.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and any checked exception passes out
        // undeclared.
        throw (T) thrown;
    }
}
