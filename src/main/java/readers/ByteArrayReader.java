/*
 * Serves reads from an in-memory byte array and checks every range first, so an index out of range
 * becomes an IOException.
 */
package readers;

import java.io.IOException;

public class ByteArrayReader extends RandomReader {

    public ByteArrayReader(byte[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public void checkIndex(int index, int count) throws IOException {
        // With a 4-byte buffer, index 3 with count 1 passes, while index 3 with count 2 fails
        // because 5 exceeds 4.
        if (index < 0 || count < 0 || index + count > this.buffer.length) {
            throw new IOException("Read past end at " + index);
        }
    }

    @Override
    public byte byteAt(int index) throws IOException {
        checkIndex(index, 1);
        return this.buffer[index];
    }

    public final byte[] buffer;
}
