/*
 * Wraps an InputStream for skips, block reads, unsigned bytes and big-endian shorts, each call
 * consuming the stream; running out of data where a value is needed raises EndOfStreamException.
 */
package app.option;

import app.rounding.DataReader;
import app.rounding.EndOfStreamException;

import java.io.IOException;
import java.io.InputStream;

public class StreamRewinder implements DataReader {
    public final InputStream is;

    public StreamRewinder(InputStream is) {
        this.is = is;
    }

    @Override
    public long skip(long skipped) throws IOException {
        if (skipped < 0L) {
            return 0L;
        } else {
            long toSkip = skipped;

            while (toSkip > 0L) {
                long skippedCount = this.is.skip(toSkip);
                if (skippedCount > 0L) {
                    toSkip -= skippedCount;
                } else {
                    // InputStream.skip may return 0 before the end, so one byte is read to tell a
                    // stall from end of stream.
                    if (this.is.read() == -1) {
                        break;
                    }

                    --toSkip;
                }
            }

            // Returns the bytes actually passed: skip(100) on a 30-byte stream returns 30.
            return skipped - toSkip;
        }
    }

    @Override
    public int read(byte[] buffer, int byteCount) throws IOException {
        int toRead;
        int read;
        for(toRead = byteCount; toRead > 0; toRead -= read) {
            // Each pass appends after what is already read: for byteCount 10 and reads of 4 then
            // 6, the offsets are 0 and then 4.
            read = this.is.read(buffer, byteCount - toRead, toRead);
            if (read == -1) {
                break;
            }
        }

        // Throws only when nothing at all was read; a short read returns its count.
        if (toRead == byteCount && toRead > 0) {
            throw new EndOfStreamException();
        } else {
            return byteCount - toRead;
        }
    }

    @Override
    public short readUnsignedByte() throws IOException {
        int byteVal = this.is.read();
        if (byteVal == -1) {
            throw new EndOfStreamException();
        } else {
            return (short)byteVal;
        }
    }

    @Override
    public int readUnsignedShort() throws IOException {
        return this.readUnsignedByte() << 8 | this.readUnsignedByte();
    }
}
