// Stand-in for Blurry's BlurFactor, which no registry serves: the blur radius and down-sampling BitmapProcessor applies.
package androidx.recyclerview.widget;

public class s1_2 {
    public int radius = 25;
    public int sampling = 1;
}
