/*
 * Decodes an Aztec symbol from a binarized image with ZXing's Aztec detector and decoder.
 * Detection and decoding run first on the image as is and, only if that fails, again with the
 * detector's mirror flag set. On success, a result-point callback from the hints receives the
 * corner points. The result carries the text, raw bytes, bit count and points, plus byte-segment
 * and error-correction metadata when present.
 */
package aztec.decode;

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
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {

    @Override
    public Result decode(BinaryBitmap image) {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map hints) {
        try {
            Detector detector = new Detector(image.getBlackMatrix());
            ResultPoint[] points = null;
            FormatException formatException;
            DecoderResult decoderResult = null;
            NotFoundException notFoundException;
            try {
                // false means unmirrored; a NotFoundException or FormatException from detection or
                // decoding is kept here rather than thrown.
                AztecDetectorResult firstResult = detector.detect(false);
                points = firstResult.getPoints();
                decoderResult = new Decoder().decode(firstResult);
                notFoundException = null;
                formatException = null;
            } catch (NotFoundException notFound) {
                notFoundException = notFound;
                formatException = null;
            } catch (FormatException formatError) {
                formatException = formatError;
                notFoundException = null;
            }

            if (decoderResult == null) {
                try {
                    AztecDetectorResult secondResult = detector.detect(true);
                    points = secondResult.getPoints();
                    decoderResult = new Decoder().decode(secondResult);
                } catch (NotFoundException | FormatException failure) {
                    // When both attempts fail, the first attempt's error wins, so a first
                    // NotFoundException and a second FormatException end in the NotFoundException.
                    // The second error is thrown only when the first recorded none.
                    if (notFoundException != null) {
                        throw notFoundException;
                    }

                    if (formatException != null) {
                        throw formatException;
                    }

                    throw failure;
                }
            }

            if (hints != null) {
                ResultPointCallback resultPointCallback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                if (resultPointCallback != null) {
                    // points is always set here, because a decoder result exists only after a
                    // detection succeeded.
                    for (ResultPoint point : points) {
                        resultPointCallback.foundPossibleResultPoint(point);
                    }
                }
            }

            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), decoderResult.getNumBits(), points, BarcodeFormat.AZTEC, System.currentTimeMillis());

            List<byte[]> byteSegments = decoderResult.getByteSegments();
            if (byteSegments != null) {
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
            }
            String ecLevel = decoderResult.getECLevel();
            if (ecLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }

            return result;
        } catch (Throwable thrown) {
            // Every failure passes through sneakyThrow unchanged, whether checked or not,
            // including one from getBlackMatrix.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * No state is kept between calls, so there is nothing to clear.
     */
    @Override
    public void reset() {
        // do nothing
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type and stack trace; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
