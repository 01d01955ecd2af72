/*
 * One class serves as both the RxJava Function and the Consumer of the split pipeline. apply maps
 * a source Bitmap to ImageSplitter's slices, and accept hands a result to applyResult or to
 * onLoadError depending on kind.
 */
package app.picker;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The steps of ImageSplitter's split: kind 0 cuts the picture into its slices, 1 shows them, any
 * other kind reports a failure.
 */
public final class SplitterCallback implements Function<Object, Object>, Consumer<Object> {
    public final ImageSplitter splitter;
    public final int kind;

    public SplitterCallback(ImageSplitter splitter, int kind) {
        this.splitter = splitter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object source) {
        return splitter.splitBitmap((Bitmap) source);
    }

    @Override
    public void accept(Object result) {
        if (kind == 1) {
            // kind must match what arrives here: kind 1 casts the result to a List, and any other
            // kind casts it to a Throwable.
            ImageSplitter.applyResult(splitter, (java.util.List) result);
        } else {
            ImageSplitter.onLoadError(splitter, (Throwable) result);
        }
    }
}
