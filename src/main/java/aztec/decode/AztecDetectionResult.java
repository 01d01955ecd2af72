/*
 * Extends ZXing's DetectorResult, which holds the sampled bit matrix and corner points, with
 * whether the symbol is compact and its counts of data blocks and layers.
 */
package aztec.decode;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class AztecDetectionResult extends DetectorResult {
    public final boolean compact;
    public final int dataBlocks;
    public final int layers;

    public AztecDetectionResult(BitMatrix bits, ResultPoint[] points, boolean compact, int dataBlocks, int layers) {
        super(bits, points);
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
    }

}
