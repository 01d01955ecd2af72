package aztec.decode;

import e8.d;

import java.util.List;
import java.util.Map;

import app.camera.x0_2;

import x7.c_2;
import x7.e_2;
import x7.i_2;
import x7.k_2;
import x7.l_2;
import x7.m_2;
import x7.n_2;
import x7.o_2;
import x7.p_2;

/**
 * Aztec reader that runs the detector with false and, if no result comes back, again with true.
 */
public final class AztecReader implements k_2 {

    @Override
    public m_2 b(x0_2 image) {
        // Decodes without hints, so no point callback is invoked.
        return a(image, null);
    }

    @Override
    public m_2 a(x0_2 image, Map hints) {
        try {
            a8.a_2 detector = new a8.a_2(image.i());
            o_2[] points = null;
            e_2 dataMatrixParseException;
            d decoderResult = null;
            i_2 aztecParseException;
            try {
                // Lets the checked exceptions below be caught
                if (false) {
                    throw (i_2) null;
                }

                if (false) {
                    throw (e_2) null;
                }

                // A failure here is stored rather than thrown, so the second attempt can still
                // run.
                AztecDetectionResult firstResult = detector.a(false);
                points = (o_2[]) firstResult.h;
                decoderResult = new z7.a_2().a(firstResult);
                aztecParseException = null;
                dataMatrixParseException = null;
            } catch (i_2 notFound) {
                aztecParseException = notFound;
                dataMatrixParseException = null;
            } catch (e_2 formatError) {
                dataMatrixParseException = formatError;
                aztecParseException = null;
            }

            if (decoderResult == null) {
                try {
                    if (false) {
                        throw (i_2) null;
                    }

                    if (false) {
                        throw (e_2) null;
                    }

                    AztecDetectionResult secondResult = detector.a(true);
                    points = (o_2[]) secondResult.h;
                    decoderResult = new z7.a_2().a(secondResult);
                } catch (i_2 | e_2 exception) {
                    l_2 failure = exception;
                    // If both attempts fail, the first attempt's exception is thrown; the second
                    // one's only when the first recorded none.
                    if (aztecParseException != null) {
                        throw aztecParseException;
                    }

                    if (dataMatrixParseException != null) {
                        throw dataMatrixParseException;
                    }

                    throw failure;
                }
            }

            if (hints != null) {
                p_2 resultPointCallback = (p_2) hints.get(c_2.NEED_RESULT_POINT_CALLBACK);
                if (resultPointCallback != null) {
                    // These points come from whichever attempt produced the result, and each one
                    // is passed to the callback.
                    for (o_2 point : points) {
                        resultPointCallback.a(point);
                    }
                }
            }

            // The result is timestamped with the time the decoding finished.
            m_2 result = new m_2(decoderResult.c, decoderResult.a, decoderResult.b, points, x7.a_2.AZTEC, System.currentTimeMillis());

            List<byte[]> byteSegments = decoderResult.d;
            // Optional metadata is attached only when the decoder supplied it.
            if (byteSegments != null) {
                result.b(n_2.BYTE_SEGMENTS, byteSegments);
            }
            String ecLevel = decoderResult.e;
            if (ecLevel != null) {
                result.b(n_2.ERROR_CORRECTION_LEVEL, ecLevel);
            }

            return result;
        } catch (Throwable thrown) {
            // Every failure, checked exceptions included, reaches the caller with its original
            // type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void c() {
        // do nothing
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
