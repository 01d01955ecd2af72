/*
 * Sends one request per execute on a shared OkHttp client. The caller sets headers, callback and
 * requestType, then calls execute, which copies the headers into a builder, picks GET or POST and
 * enqueues the call. OkHttp answers on its own thread, and every outcome is posted through a
 * main-looper Handler to deliver, which does nothing when callback is null.
 */
package http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import transfer.HttpHeaders;

/**
 * A small HTTP request on OkHttp: requestType 1 sends a GET, any other value a POST with an empty
 * form. The callback hears the body, or the error, on the main thread.
 */
public class HttpRequest {
    /**
     * One client serves every request, so they share its connection pool and threads.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();

    public final Context context;
    public final String url;
    public HttpHeaders headers;
    public ResponseCallback callback;
    public int requestType;

    public HttpRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public static HttpRequest create(Context context, String url) {
        return new HttpRequest(context, url);
    }

    public void execute() {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // requestType defaults to 0, so an unset request is sent as a POST.
        if (requestType == 1) {
            builder.get();
        } else {
            builder.post(new FormBody.Builder().build());
        }
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> deliver(null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    // The body is read in full before the status is checked, and the finally
                    // closes the response even when reading fails; the code and isSuccessful stay
                    // readable after closing.
                    body = response.body().string();
                } catch (IOException e) {
                    main.post(() -> deliver(null, e));
                    return;
                } finally {
                    response.close();
                }
                if (response.isSuccessful()) {
                    main.post(() -> deliver(body, null));
                } else {
                    // A non-2xx status reaches the callback as an IOException such as "HTTP 404",
                    // and its body is dropped.
                    main.post(() -> deliver(null, new IOException("HTTP " + response.code())));
                }
            }
        });
    }

    private void deliver(String body, Exception error) {
        if (callback != null) {
            callback.onResponse(body, error);
        }
    }

    /**
     * Hears the response body, or null and the error.
     */
    public interface ResponseCallback {
        void onResponse(String body, Exception error);
    }
}
