// Stand-in for the marker argument that tells two constructors apart: the type TaggedHandler names.
package unnamed;

public final class Marker {
}
