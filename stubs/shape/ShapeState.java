// Stand-in for a shape drawable's outline path, which no registry serves under this name: the member app/chip/ChipOutlineProvider reads.
package shape;

import android.graphics.Path;

public class ShapeState {
    public final Path path = new Path();
}
