/*
 * Decodes an Aztec symbol from a binary image by running the detector and then the decoder, and
 * wraps the text, raw bytes, points and any byte segments and error-correction level into a
 * Result. Detection is tried first with detect(false) and, if that yields no decoded result, again
 * with detect(true).
 */
package barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import java.util.List;
import java.util.Map;

import detector.AztecDetector;

import decoder.AztecDecoder;

import common.BitMatrix;
import common.DecoderResult;

public final class AztecReader implements Reader {

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, FormatException {

        BitMatrix bitMatrix = image.getBlackMatrix();
        AztecDetector detector = new AztecDetector(bitMatrix);
        // The first attempt's exceptions are kept so that, if the retry also fails, the first
        // error is reported rather than the second.
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        AztecDetectorResult detectorResult = null;
        ResultPoint[] points = null;

        DecoderResult decoderResult = null;
        try {
            detectorResult = detector.detect(false);
            points = detectorResult.points;
            decoderResult = new AztecDecoder().decode(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }

        // Also reached when the first attempt threw, because decoderResult then stays null.
        if (decoderResult == null) {
            try {
                detectorResult = detector.detect(true);
                points = detectorResult.points;
                decoderResult = new AztecDecoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // Precedence: the first try's NotFoundException, then its FormatException, and
                // only after those the retry's own exception.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }

        // Each point is reported to a ResultPointCallback supplied under
        // NEED_RESULT_POINT_CALLBACK; without hints or without that key, nothing is reported.
        if (hints != null) {
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (ResultPoint point : points) {
                    rpcb.foundPossibleResultPoint(point);
                }
            }
        }

        long timestamp = System.currentTimeMillis();
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, points,
                BarcodeFormat.AZTEC, timestamp);
        // Metadata entries are added only when the decoder produced them, so a Result may lack
        // BYTE_SEGMENTS or ERROR_CORRECTION_LEVEL.
        List<byte[]> byteSegments = decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * The reader holds no fields and builds a new detector on each decode, so there is nothing to
     * reset.
     */
    @Override
    public void reset() {
        // do nothing
    }

}
