// Stand-in for material's TextDrawableHelper, whose delegate and width flag material keeps private: the members app/chip/ChipFontCallback uses.
package text;

import java.lang.ref.WeakReference;

public class WeakCallbackHolder {
    public final WeakReference<Callback> callbackRef;
    /** Set when the text's width has to be measured again. */
    public boolean dirty = true;

    public WeakCallbackHolder(Callback callback) {
        callbackRef = new WeakReference<>(callback);
    }
}
