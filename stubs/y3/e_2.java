// Stand-in for Glide's GifFrameLoader.DelayTarget, which no registry serves under this name: the type drawable/TypedDrawableWrapper clears.
package y3;

public class e_2 {
}
