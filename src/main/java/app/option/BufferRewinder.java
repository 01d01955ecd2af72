/*
 * Reads bytes, unsigned bytes and big-endian shorts from a ByteBuffer, and can reset it for a
 * fresh pass. The buffer's position is the only state: every read and skip advances it, and
 * rewindAndGet sets it back to zero and returns the same buffer.
 */
package app.option;

import app.rounding.DataReader;
import app.rounding.EndOfStreamException;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferRewinder implements DataReader, DataRewinder {
    public final ByteBuffer byteBuffer;

    // Leaves the buffer's byte order as it is.
    public BufferRewinder(ByteBuffer byteBuffer, unnamed.RewinderTag tag) {
        this.byteBuffer = byteBuffer;
    }

    public BufferRewinder(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
        // readUnsignedShort builds its value from single bytes, so this setting does not change
        // its result.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public long skip(long skipped) {
        // The skip is clamped to what remains: with 5 bytes left, skip(8) moves 5 and returns 5,
        // and at the end it returns 0.
        int toSkip = (int)Math.min(this.byteBuffer.remaining(), skipped);
        ((Buffer) this.byteBuffer).position(this.byteBuffer.position() + toSkip);
        return toSkip;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public int read(byte[] buffer, int byteCount) {
        int toRead = Math.min(byteCount, this.byteBuffer.remaining());
        if (toRead == 0) {
            return -1;
        } else {
            this.byteBuffer.get(buffer, 0, toRead);
            return toRead;
        }
    }

    @Override
    public short readUnsignedByte() throws EndOfStreamException {
        if (this.byteBuffer.remaining() < 1) {
            throw new EndOfStreamException();
        } else {
            return (short)(this.byteBuffer.get() & 255);
        }
    }

    @Override
    public int readUnsignedShort() throws EndOfStreamException {
        // Java evaluates left to right, so the first byte read becomes the high byte.
        return this.readUnsignedByte() << 8 | this.readUnsignedByte();
    }

    @Override
    public Object rewindAndGet() {
        ((Buffer) this.byteBuffer).position(0);
        return this.byteBuffer;
    }
}
