// Stand-in for Blurry's BlurFactor, which no registry serves: the blur radius and down-sampling BitmapProcessor applies.
package jp.wasabeef.blurry.internal;

public class BlurFactor {
    public int radius = 25;
    public int sampling = 1;
}
