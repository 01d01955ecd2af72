/*
 * Builds image-recognition requests and holds the LiveData slots that their replies can fill.
 * Every image sender except denoiseLandscape first checks that the token and the path are
 * non-empty. It then reads the file, Base64-encodes the bytes, URL-encodes that text as UTF-8 and
 * posts it as a form body, using postRecognition, postOcr or HttpClient.post directly.
 * getAccessToken requests a token separately with a GET that carries no token. All requests are
 * asynchronous; replies go to handler objects that receive this view model. The exception is
 * denoiseLandscape, whose inline listener posts to denoiseResult or failureMessage itself.
 */
package app.vision;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import callback.ResponseCallback;

import com.google.gson.Gson;
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse;

import network.HttpClient;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import imaging.Base64Encoder;
import imaging.ImageUtils;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class ImageRecognitionViewModel extends AndroidViewModel {
    /**
     * The outputs are raw MutableLiveData with no type parameter, so their value types are fixed
     * only by whatever posts into them.
     */
    public final MutableLiveData tokenResult = new MutableLiveData();
    public final MutableLiveData tokenErrorData = new MutableLiveData();
    public final MutableLiveData dishResult = new MutableLiveData();
    public final MutableLiveData failureMessage = new MutableLiveData();
    public final MutableLiveData classifyResult = new MutableLiveData();
    public final MutableLiveData classifyErrorData = new MutableLiveData();
    public final MutableLiveData ocrResult = new MutableLiveData();
    public final MutableLiveData ocrErrorData = new MutableLiveData();
    public final MutableLiveData carResult = new MutableLiveData();
    public final MutableLiveData styleErrorData = new MutableLiveData();
    public final MutableLiveData cardInfoResult = new MutableLiveData();
    public final MutableLiveData cardErrorData = new MutableLiveData();
    public final MutableLiveData animalResult = new MutableLiveData();
    public final MutableLiveData advancedGeneralResult = new MutableLiveData();
    public final MutableLiveData numbersResult = new MutableLiveData();
    public final MutableLiveData picRemoveResult = new MutableLiveData();
    public final MutableLiveData denoiseResult = new MutableLiveData();
    /**
     * This is always null because it is final and set to null; messages in this class go through
     * the static ToastUtil.show instead.
     */
    public final ToastUtil notice = null;

    public ImageRecognitionViewModel(Application application) {
        super(application);
        // Stores the application in a static ToastUtil field that every instance shares; each new
        // view model overwrites it.
        ToastUtil.context = application;
    }

    /**
     * Asks for a token with the client-credentials grant and returns before any reply arrives.
     * TokenResponseHandler gets both credentials and this view model to process the answer.
     */
    public final void getAccessToken(String clientId, String clientSecret) {
        String query = "grant_type=client_credentials&client_id=" + clientId + "&client_secret=" + clientSecret;
        HttpClient client = HttpClient.getInstance();
        TokenResponseHandler tokenCallback = new TokenResponseHandler(clientId, clientSecret, this);
        Request.Builder builder = new Request.Builder();
        // Only this request prefixes getBaseUrl() itself; the post calls below pass bare relative
        // paths to HttpClient.post.
        builder.url(client.getBaseUrl() + "oauth/2.0/token?" + query);
        // OkHttp does not allow a request body for GET, so the body must be null here.
        builder.method("GET", null);
        Request request = builder.build();
        // Builds the call from the client's callFactory instead of going through post(). enqueue
        // runs it on OkHttp's dispatcher, and ResponseCallback wraps tokenCallback.
        Call call = client.callFactory.newCall(request);
        ResponseCallback responseCallback = new ResponseCallback(client, tokenCallback, 11);
        call.enqueue(responseCallback);
    }

    public final void recognizeWine(String token, String path, int type) throws FileNotFoundException, UnsupportedEncodingException {
        // TextUtils.isEmpty treats null the same as "", so a missing token or path shows the toast
        // and sends nothing.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(path)) {
            ToastUtil.show("操作频繁，请您稍后。");
            return;
        }
        byte[] bytes = ImageUtils.readFileByBytes(path);
        String imageBase64 = Base64Encoder.encode(bytes);
        // URL-encoding keeps the Base64 text intact inside the form body. For example, "ab+/="
        // becomes "ab%2B%2F%3D"; without this step a + would be read back as a space.
        String encoded = URLEncoder.encode(imageBase64, "UTF-8");
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encoded);
        // Hands the caller's type on to TypedResponseHandler through postRecognition.
        postRecognition("rest/2.0/image-classify/v1/redwine?access_token=" + token, body, type);
    }

    /**
     * The whole body is wrapped so that checked exceptions from reading or encoding the file can
     * escape without a throws clause.
     */
    public final void transferStyle(String token, String path, int type, String option) {
        try {
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(path)) {
                ToastUtil.show("操作频繁，请您稍后。");
                return;
            }
            Log.i("HttpManager", "压缩后" + path);
            byte[] bytes = ImageUtils.readFileByBytes(path);
            String imageBase64 = Base64Encoder.encode(bytes);
            String encoded = URLEncoder.encode(imageBase64, "UTF-8");
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encoded + "&option=" + option);
            postRecognition("rest/2.0/image-process/v1/style_trans?access_token=" + token, body, type);
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword only tells the compiler that this path
            // ends, and the original throwable is the one that propagates.
            throw rethrow(throwable);
        }
    }

    public final void recognizeAdvancedGeneral(String token, String path, int type) throws FileNotFoundException, UnsupportedEncodingException {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(path)) {
            ToastUtil.show("操作频繁，请您稍后。");
            return;
        }
        byte[] bytes = ImageUtils.readFileByBytes(path);
        String imageBase64 = Base64Encoder.encode(bytes);
        String encoded = URLEncoder.encode(imageBase64, "UTF-8");
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encoded);
        // The image goes to the currency classification path, with no extra form fields.
        postRecognition("rest/2.0/image-classify/v1/currency?access_token=" + token, body, type);
    }

    public final void recognizeNumbers(String token, String path) throws FileNotFoundException, UnsupportedEncodingException {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(path)) {
            ToastUtil.show("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        byte[] bytes = ImageUtils.readFileByBytes(path);
        String imageBase64 = Base64Encoder.encode(bytes);
        String encoded = URLEncoder.encode(imageBase64, "UTF-8");
        // Adds the paragraph and detect_direction flags and goes through postOcr, so no type is
        // passed on.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encoded + "&paragraph=true&detect_direction=true");
        postOcr("rest/2.0/ocr/v1/numbers?access_token=" + token, body);
    }

    public final void recognizeByType(String token, String path, int type) throws FileNotFoundException, UnsupportedEncodingException {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(path)) {
            ToastUtil.show("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        byte[] bytes = ImageUtils.readFileByBytes(path);
        String imageBase64 = Base64Encoder.encode(bytes);
        String encoded = URLEncoder.encode(imageBase64, "UTF-8");
        // baike_num=1 is sent for every type, including the bank-card OCR path picked below.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encoded + "&baike_num=1");
        // Picks the endpoint for the recognition type; unknown types fall back to animal.
        String apiPath = type != 1 ? type != 2 ? type != 3 ? type != 4 ? type != 19 ? type == 15 ? "rest/2.0/image-classify/v2/advanced_general" : type == 16 ? "rest/2.0/image-classify/v1/multi_object_detect" : type == 17 ? "rest/2.0/image-classify/v1/car" : "rest/2.0/image-classify/v1/animal" : "rest/2.0/ocr/v1/bankcard" : "rest/2.0/image-classify/v1/animal" : "rest/2.0/image-classify/v2/dish" : "rest/2.0/image-classify/v1/classify/ingredient" : "rest/2.0/image-classify/v1/plant";
        // Tracing the chain gives 1 plant, 2 ingredient, 3 dish, 4 animal, 19 bankcard, 15
        // advanced_general, 16 multi_object_detect and 17 car. For example, type 3 yields
        // "rest/2.0/image-classify/v2/dish?access_token=" followed by the token.
        String url = apiPath + "?access_token=" + token;
        // The reply handler is ScanResponseHandler with 1 whatever the type, so the type only
        // affects the endpoint chosen.
        HttpClient.getInstance().post(url, body, new ScanResponseHandler(this, 1));
    }

    public final void recognizeAccurateText(String token, String path) throws FileNotFoundException, UnsupportedEncodingException {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(path)) {
            ToastUtil.show("操作频繁，请您稍后。");
            return;
        }
        byte[] bytes = ImageUtils.readFileByBytes(path);
        String imageBase64 = Base64Encoder.encode(bytes);
        String encoded = URLEncoder.encode(imageBase64, "UTF-8");
        // Requests accurate OCR with direction detection and sends the reply through postOcr.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encoded + "&detect_direction=true");
        postOcr("rest/2.0/ocr/v1/accurate_basic?access_token=" + token, body);
    }

    /**
     * apiPath must be a bare path with no query string, because "?access_token=" is appended to
     * it.
     */
    public final void recognizeIdCard(String token, String path, int type, String apiPath) throws FileNotFoundException, UnsupportedEncodingException {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(path)) {
            ToastUtil.show("操作频繁，请您稍后。");
            return;
        }
        byte[] bytes = ImageUtils.readFileByBytes(path);
        String imageBase64 = Base64Encoder.encode(bytes);
        String encoded = URLEncoder.encode(imageBase64, "UTF-8");
        // The side is always front and is not taken from any parameter.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encoded + "&id_card_side=front");
        postRecognition(apiPath + "?access_token=" + token, body, type);
    }

    /**
     * This is the common send step for type-routed results: TypedResponseHandler receives the
     * caller's type together with this view model.
     */
    public final void postRecognition(String url, RequestBody body, int type) {
        HttpClient.getInstance().post(url, body, new TypedResponseHandler(type, this));
    }

    /**
     * The OCR senders use ScanResponseHandler with 2, while recognizeByType passes 1 to the same
     * handler class.
     */
    public final void postOcr(String url, RequestBody body) {
        HttpClient.getInstance().post(url, body, new ScanResponseHandler(this, 2));
    }

    public final void recognizeIdCardWithSide(String token, String path, int type, String apiPath, String extra) throws FileNotFoundException, UnsupportedEncodingException {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(path)) {
            ToastUtil.show("操作频繁，请您稍后。");
            return;
        }
        byte[] bytes = ImageUtils.readFileByBytes(path);
        String imageBase64 = Base64Encoder.encode(bytes);
        String encoded = URLEncoder.encode(imageBase64, "UTF-8");
        // Like recognizeIdCard, this builds a front-side body and posts it to the caller's
        // apiPath.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encoded + "&id_card_side=front");
        postRecognition(apiPath + "?access_token=" + token, body, type);
    }

    public final void recognizeImage(String token, String path, int type, String apiPath) throws FileNotFoundException, UnsupportedEncodingException {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(path)) {
            ToastUtil.show("操作频繁，请您稍后。");
            return;
        }
        byte[] bytes = ImageUtils.readFileByBytes(path);
        String imageBase64 = Base64Encoder.encode(bytes);
        String encoded = URLEncoder.encode(imageBase64, "UTF-8");
        // This is the plain form, carrying only the image field, for any endpoint the caller
        // names.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encoded);
        postRecognition(apiPath + "?access_token=" + token, body, type);
    }

    /**
     * Sends the magnifier's picture to the landscape-denoise service: the answer goes to
     * denoiseResult, a failure to failureMessage.
     */
    public final void denoiseLandscape(String path) throws FileNotFoundException, UnsupportedEncodingException {
        // There is no empty-check and no access_token query here, so an empty or null path goes
        // straight to ImageUtils.readFileByBytes.
        String encoded = URLEncoder.encode(Base64Encoder.encode(ImageUtils.readFileByBytes(path)), "UTF-8");
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encoded);
        HttpClient.getInstance().post("mt/landscape_denoise", body, new ResultListener() {
            @Override
            public void onSuccess(String response) {
                // postValue is safe from a background thread, where setValue is not. A reply that
                // is not valid JSON makes fromJson throw here instead of reaching onError.
                denoiseResult.postValue(new Gson().fromJson(response, MtLandscapeResponse.class));
            }

            @Override
            public void onError(int code, Throwable e) {
                // The error code and the throwable are dropped, so observers receive only this
                // fixed message.
                failureMessage.postValue("识别失败");
            }
        });
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException. The erased cast never fails, so
        // checked and unchecked throwables alike propagate unchanged.
        throw (T) thrown;
    }
}
