// Stand-in for the marker argument of a decompiler-made constructor: the type TaggedHandler names.
package unnamed;

public final class Marker {
}
