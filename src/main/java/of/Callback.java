/*
 * A listener type whose methods take okhttp3's Call and Response, so it can be handed the objects
 * of that library's calls.
 */
package of;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface Callback {
    /**
     * onFailure receives the call and an IOException; onResponse the call and a Response.
     */
    void onFailure(Call call, IOException e);
    void onResponse(Call call, Response response);
}
