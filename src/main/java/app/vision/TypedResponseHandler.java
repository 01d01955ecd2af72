package app.vision;

import android.util.Log;

import com.ralrobex.scanlibrary.bean.CardInfoBean;
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean;
import com.ralrobex.scanlibrary.bean.IDCardBean;
import com.ralrobex.scanlibrary.bean.RedWineBean;
import com.ralrobex.scanlibrary.bean.WordPicRemoveDiSe;

import org.json.JSONObject;

import app.serial.n_2;

import re.i_2;

public final class TypedResponseHandler implements ResultListener {

    // selects which result the response is parsed into
    public final int type;
    public final ImageRecognitionViewModel viewModel;

    public TypedResponseHandler(int type, ImageRecognitionViewModel imageRecognitionViewModel) {
        this.type = type;
        this.viewModel = imageRecognitionViewModel;
    }

    @Override
    public final void onError(int code, Throwable e) {
    }

    @Override
    public final void onSuccess(String str) {
        // Every failure, including the checked JSONException, leaves through rethrow unchanged
        // rather than wrapped.
        try {
            Log.d("HTTP==", ke.d.A("数据返回》》", str));
            // This runs for every type, so a malformed body fails here even for types that parse
            // str directly.
            JSONObject object = new JSONObject(str);
            ImageRecognitionViewModel model = this.viewModel;
            switch (this.type) {
                // Types 6, 11 and 19 read the nested "result" string. The others parse the whole
                // body.
                case 6:
                    try {
                        CurrencyInfoBean gson = (CurrencyInfoBean) new n_2().b(object.getString("result"), CurrencyInfoBean.class);
                        model.dishResult.i(gson);
                    } catch (Exception e) {
                        model.accurateResult.i("识别失败");
                    }
                    return;
                case 8:
                case 10:
                case 12:
                case 13:
                    try {
                        Object fromJson = new n_2().b(str, CurrencyInfoBean.class);
                        model.dishResult.i((CurrencyInfoBean) fromJson);
                    } catch (Exception e) {
                        model.accurateResult.i("识别失败");
                    }
                    return;
                case 9:
                    try {
                        Object carJson = new n_2().b(str, CurrencyInfoBean.class);
                        model.carResult.i((CurrencyInfoBean) carJson);
                    } catch (Exception e) {
                        model.accurateResult.i("识别失败");
                    }
                    return;
                case 11:
                    try {
                        Object wineJson = new n_2().b(object.getString("result"), RedWineBean.class);
                        model.animalResult.i((RedWineBean) wineJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("ppppp", ke.d.A("红酒识别》》", i_2.a));
                        model.accurateResult.i("识别失败");
                    }
                    return;
                case 14:
                    // Types 14, 18 and 19 have no inner catch. A parse failure reaches the outer
                    // catch and is rethrown instead of reaching accurateResult.
                    CurrencyInfoBean bean = (CurrencyInfoBean) new n_2().b(str, CurrencyInfoBean.class);
                    // Only the processed image is kept; every other field is blank or 0.
                    CurrencyInfoBean imageBean = new CurrencyInfoBean("", 0, "", "", "", "", "", bean.getImage_processed());
                    model.dishResult.i(imageBean);
                    return;
                case 18:
                    IDCardBean idCardBean = (IDCardBean) new n_2().b(str, IDCardBean.class);
                    model.advancedGeneralResult.i(idCardBean);
                    return;
                case 19:
                    CardInfoBean cardInfoBean = (CardInfoBean) new n_2().b(object.getString("result"), CardInfoBean.class);
                    model.numbersResult.i(cardInfoBean);
                    return;
                case 20:
                    try {
                        Object removeJson = new n_2().b(str, WordPicRemoveDiSe.class);
                        WordPicRemoveDiSe removeBean = (WordPicRemoveDiSe) removeJson;
                        model.picRemoveResult.i(removeBean);
                    } catch (Exception e) {
                        model.accurateResult.i("识别失败");
                    }
                    return;
                // Unknown types are ignored.
                default:
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
