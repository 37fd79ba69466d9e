/*
 * Carries a detector's bit matrix and corner points, through DetectorResult, together with the
 * symbol's compact flag, data-block count and layer count for the decoder to read.
 */
package barcode.aztec;

import com.google.zxing.ResultPoint;

import common.BitMatrix;
import common.DetectorResult;

public final class AztecDetectorResult extends DetectorResult {

    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;

    public AztecDetectorResult(BitMatrix bits,
                         ResultPoint[] points,
                         boolean compact,
                         int nbDatablocks,
                         int nbLayers) {
        super(bits, points);
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }

}
