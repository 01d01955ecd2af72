package of;

import java.io.IOException;

public interface f_2 {
    /**
     * h receives the call and an IOException; c the call and a b0_2.
     */
    void h(e_2 call, IOException e);
    void c(e_2 call, b0_2 response);
}
