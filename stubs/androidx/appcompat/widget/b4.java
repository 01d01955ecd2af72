// Stand-in for Glide's engine-factory argument holder, which no registry serves under this name: the members DispatchHolder reads, and the keypad host's hooks that KeyboardInputListener calls (AccountFragment's keypad fills them in).
package androidx.appcompat.widget;

import android.text.Editable;

public class b4 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    /** A sign key was pressed on text that ends in lastChar. */
    public void a(Editable text, String lastChar, String sign) {
    }

    /** The done key was pressed on a non-zero text. */
    public void b(String text) {
    }
}
