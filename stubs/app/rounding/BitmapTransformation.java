// Stand-in for Glide's BitmapTransformation with the constructor the copied RoundedCorners calls: hands on to Glide's.
package app.rounding;

public abstract class BitmapTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public BitmapTransformation(int unused) {
    }
}
