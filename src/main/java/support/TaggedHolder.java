/*
 * Carries a kind and a target whose type depends on the use; decode needs a GaloisField target and
 * turns ZXing's ReedSolomonException into a DecodeException that keeps its message.
 */
package support;

import android.view.View;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/** Like TaggedWrapper, chosen by kind; holds its target. */
public class TaggedHolder implements androidx.appcompat.widget.x3_2 {

    public TaggedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedHolder(View view) {
        // A View target always gets kind 5.
        this(5, view);
    }

    /** Reed-Solomon correction in place, over the target field. */
    public void decode(int[] codewords, int checkCount) throws galois.DecodeException {
        try {
            // The cast fails unless target is a GaloisField; codewords holds data followed by
            // checkCount check symbols, and at most checkCount / 2 wrong symbols can be corrected.
            new ReedSolomonDecoder(((galois.GaloisField) this.target).field).decode(codewords, checkCount);
        } catch (ReedSolomonException e) {
            throw new galois.DecodeException(e.getMessage());
        }
    }

    public final int kind;
    public final Object target;
}
