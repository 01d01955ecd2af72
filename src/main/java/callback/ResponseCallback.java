package callback;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import app.vision.ResultListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands the text of an HTTP answer to a ResultListener: a failed call or a missing body is an
 * error with code -1, an empty body reaches neither method.
 */
public final class ResponseCallback implements Callback {
    public final Object client;
    public final ResultListener listener;
    public final int kind;

    public ResponseCallback(Object client, ResultListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            if (listener != null) {
                listener.onError(-1, new Exception("response is null"));
            }
            return;
        }
        String str = body.string();
        Log.d("HttpManager", "onResponse: " + str);
        if (!TextUtils.isEmpty(str)) {
            listener.onSuccess(str);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (listener != null) {
            listener.onError(-1, e);
        }
        Log.d("HttpManager", "onFailure: " + e);
    }
}
