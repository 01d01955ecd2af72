package of;

import java.io.IOException;

public interface Callback {
    /**
     * onFailure receives the call and an IOException; onResponse the call and a b0_2.
     */
    void onFailure(e_2 call, IOException e);
    void onResponse(e_2 call, b0_2 response);
}
