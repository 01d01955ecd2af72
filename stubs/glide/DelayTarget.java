// Stand-in for Glide's package-private GifFrameLoader.DelayTarget: the type drawable/TypedDrawableWrapper clears.
package glide;

public class DelayTarget {
}
