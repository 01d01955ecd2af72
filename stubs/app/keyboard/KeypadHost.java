// Stand-in for the amount keypad's host, which no registry serves: the hooks KeyboardInputListener calls (AccountFragment's keypad fills them in), and the fields b to h that DispatchHolder's Glide engine-job factory reads.
package app.keyboard;

import android.text.Editable;

public class KeypadHost {
    /** The engine-job factory's executors, listeners and pool; f is also the keypad's amount field. */
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    /** A sign key was pressed on text that ends in lastChar. */
    public void onSign(Editable text, String lastChar, String sign) {
    }

    /** The done key was pressed on a non-zero text. */
    public void onDone(String text) {
    }
}
