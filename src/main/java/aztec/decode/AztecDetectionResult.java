package aztec.decode;

import dg.g_2;

import x7.o_2;

/**
 * Adds the symbol's compact flag, data block count and layer count to the detected bits and corner
 * points.
 */
public final class AztecDetectionResult extends g_2 {
    public final boolean compact;
    public final int dataBlocks;
    public final int layers;

    public AztecDetectionResult(e8.b_2 bits, o_2[] points, boolean compact, int dataBlocks, int layers) {
        super(bits, points, 13);
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
    }

}
