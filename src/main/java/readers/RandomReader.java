/*
 * Assembles unsigned 8, 16 and 24-bit values from single bytes that subclasses supply and
 * range-check.
 */
package readers;

import java.io.IOException;

/** Reads unsigned values at given indexes, their bytes in the order bigEndian says. */
public abstract class RandomReader {

    public abstract void checkIndex(int index, int count) throws IOException;

    public abstract byte byteAt(int index) throws IOException;

    public short uint8At(int index) throws IOException {
        // Masking with 255 undoes sign extension, so byte -1 reads as 255, which fits in a short.
        return (short) (byteAt(index) & 255);
    }

    public int uint16At(int index) throws IOException {
        return unsignedAt(index, 2);
    }

    public int int24At(int index) throws IOException {
        return unsignedAt(index, 3);
    }

    private int unsignedAt(int index, int count) throws IOException {
        int value = 0;
        for (int position = 0; position < count; position++) {
            // Each byte is shifted by its weight, counted from the most significant end when
            // big-endian; bytes 0x01 0x02 give 258 big-endian and 513 little-endian.
            value |= uint8At(index + position) << (8 * (this.bigEndian ? count - 1 - position : position));
        }
        return value;
    }

    /**
     * Big-endian unless changed; the order applies to every later multi-byte read.
     */
    public boolean bigEndian = true;
}
