/*
 * A lazily created singleton holds one OkHttpClient. post builds each request by appending the
 * path to getBaseUrl, then queues it. A ResponseCallback of kind 11 carries the result to the
 * listener.
 */
package network;

import app.vision.ResultListener;
import callback.ResponseCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The shared client of the recognition service: paths are relative to its base URL, and each
 * answer goes to a ResultListener.
 */
public final class HttpClient {
    private static HttpClient instance;

    public final OkHttpClient callFactory = new OkHttpClient();

    /**
     * Synchronized so that threads calling this at the same time still share one instance.
     */
    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * The base address of the service: the setting scanzhaiji.server, by default a server on this
     * machine.
     */
    public String getBaseUrl() {
        // The property is read on every call, so a change takes effect from the next request.
        return System.getProperty("scanzhaiji.server", "http://127.0.0.1:8790/");
    }

    /**
     * Posts body to path (relative to the base URL) without waiting; the answer comes back on
     * OkHttp's thread.
     */
    public void post(String path, RequestBody body, ResultListener listener) {
        Request request = new Request.Builder().url(getBaseUrl() + path).post(body).build();
        callFactory.newCall(request).enqueue(new ResponseCallback(this, listener, 11));
    }
}
