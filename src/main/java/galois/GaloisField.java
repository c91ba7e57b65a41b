/*
 * Wraps a ZXing GenericGF so TaggedHolder.decode can build a ReedSolomonDecoder over it;
 * DEFAULT_FIELD uses ZXing's QR code field.
 */
package galois;

import com.google.zxing.common.reedsolomon.GenericGF;

public class GaloisField {

    /** GF(256), since the codewords are whole bytes. */
    public static final GaloisField DEFAULT_FIELD = new GaloisField(GenericGF.QR_CODE_FIELD_256);

    public GaloisField(GenericGF field) {
        this.field = field;
    }

    public final GenericGF field;
}
