/*
 * Tests TaggedWrapper.deinterleave, which corrects a Reed-Solomon block inside a byte array: data
 * bytes are restored in place, modes 1 and 2 correct only the even or only the odd bytes of two
 * interleaved blocks, and a block that cannot be corrected throws ChecksumException and leaves the
 * array untouched.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;

public class DeinterleaveTest {

    private final TaggedWrapper wrapper = new TaggedWrapper(19);

    /** dataCount data bytes then checkCount check bytes made by ZXing, from the given offset on. */
    private static byte[] block(int offset, int dataCount, int checkCount, int seed) {
        int[] codewords = new int[dataCount + checkCount];
        for (int index = 0; index < dataCount; index++) {
            // Spreads the data over 0 to 255; seed 5 gives 5, 42, 79 and so on.
            codewords[index] = (seed + index * 37) & 255;
        }
        // Fills the last checkCount entries with check symbols in QR_CODE_FIELD_256, the field
        // that GaloisField.DEFAULT_FIELD wraps.
        new ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256).encode(codewords, checkCount);
        // Bytes before offset stay 0, so a test can tell whether they are touched.
        byte[] bytes = new byte[offset + codewords.length];
        for (int index = 0; index < codewords.length; index++) {
            bytes[offset + index] = (byte) codewords[index];
        }
        return bytes;
    }

    @Test
    public void restoresCorruptedDataBytesAtAnOffset() throws Exception {
        byte[] original = block(3, 10, 6, 5);
        // A byte before the block that has to survive the call.
        original[0] = 9;
        byte[] data = original.clone();
        // Data bytes 4 and 9 and check byte 15 are hit: three errors, the most that six check
        // bytes can correct.
        data[4] ^= 0x55;
        data[9] ^= 0x0F;
        data[15] ^= 1;
        this.wrapper.deinterleave(data, 3, 10, 6, 0);
        // Only data bytes are written back, so the corrupted check byte stays as it was given.
        original[15] ^= 1;
        assertArrayEquals(original, data);
    }

    @Test
    public void interleavedModesRestoreTheirOwnHalf() throws Exception {
        // Two blocks of 4 data and 4 check bytes, woven together at even and odd positions: 8 data
        // and 8 check bytes in all.
        byte[] even = block(0, 4, 4, 1);
        byte[] odd = block(0, 4, 4, 200);
        byte[] original = new byte[16];
        for (int index = 0; index < 8; index++) {
            original[2 * index] = even[index];
            original[2 * index + 1] = odd[index];
        }
        byte[] data = original.clone();
        // data[2] is a data byte of the even block, and data[5] one of the odd block.
        data[2] ^= 0x11;
        data[5] ^= 0x22;
        // Mode 1 corrects only the even block, so data[5] is still wrong.
        this.wrapper.deinterleave(data, 0, 8, 8, 1);
        assertEquals(original[2], data[2]);
        assertEquals(original[5] ^ 0x22, data[5]);
        // Mode 2 corrects the odd block, and all 16 bytes match again.
        this.wrapper.deinterleave(data, 0, 8, 8, 2);
        assertArrayEquals(original, data);
    }

    @Test
    public void tooManyErrorsThrowAndLeaveDataAlone() {
        byte[] data = block(0, 6, 2, 7);
        data[0] ^= 1;
        data[1] ^= 2;
        // Three errors against two check bytes, which can correct at most one.
        data[2] ^= 3;
        byte[] corrupted = data.clone();
        assertThrows(checks.ChecksumException.class, () -> this.wrapper.deinterleave(data, 0, 6, 2, 0));
        // The failed decode leaves the array exactly as it was handed in.
        assertArrayEquals(corrupted, data);
    }
}
