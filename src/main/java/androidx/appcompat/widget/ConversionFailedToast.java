/*
 * Shows a long toast reporting a failed conversion, with the exception's message appended. run()
 * never reads kind, so every instance behaves the same way.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Runnables of several screens that carry a value, in one class: kind picks the
 * screen. 10: ImageToPdfActivity's conversion failed; 11: PdfToImageActivity's conversion failed
 * (the value is the exception). Every kind, TaskCallback's 1 included, casts target to a Context.
 */
public final class ConversionFailedToast implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public ConversionFailedToast(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // value must be an Exception or the cast throws ClassCastException; a null message is
        // appended as the text "null".
        Toast.makeText((Context) target, "转换失败: " + ((Exception) value).getMessage(), Toast.LENGTH_LONG).show();
    }
}
