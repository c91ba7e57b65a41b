/*
 * Tests TaggedWrapper's WebP chunk handling: which formats and chunk types it accepts, the sizes
 * and flags it reads from VP8X, VP8L and VP8 chunks, refusal of bad chunks, and EXIF and XMP
 * chunks passed to metadata-extractor.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drew.metadata.Directory;
import com.drew.metadata.exif.ExifIFD0Directory;

import org.junit.Test;

import store.MetadataStore;

public class WebpChunkTest {

    private final MetadataStore store = new MetadataStore();

    /**
     * Each read uses a new wrapper but the shared store, so directories pile up across calls, and
     * the first WebP directory found is returned, or null if there is none.
     */
    private Directory read(byte[] data, String type) {
        new TaggedWrapper(0, this.store).readChunkMetadata(data, type);
        return this.store.metadata.getFirstDirectoryOfType(webp.WebpDirectory.class);
    }

    @Test
    public void vp8xChunkGivesSizeAndFlags() throws Exception {
        TaggedWrapper wrapper = new TaggedWrapper(0, this.store);
        // Format and chunk type names match case-sensitively.
        assertTrue(wrapper.isWebpFormat("WEBP") && wrapper.isSupportedChunkType("VP8X"));
        assertFalse(wrapper.isWebpFormat("RIFF") || wrapper.isSupportedChunkType("vp8x"));
        Directory directory = read(new byte[]{0x12, 0, 0, 0, 0x7F, 0x02, 0, (byte) 0xDF, 0x01, 0}, "VP8X");
        // The description "640" comes through TagDirectory's descriptor, while getInt reads the
        // stored value.
        assertEquals("640", directory.getDescription(2));
        assertEquals(480, directory.getInt(1));
        // Flags byte 0x12 sets both the alpha tag and the animation tag.
        assertTrue(directory.getBoolean(3) && directory.getBoolean(4));
    }

    @Test
    public void losslessAndLossyChunksGiveSizes() throws Exception {
        // After signature 0x2F, the next four bytes read little-endian as 0x00017FFF: the low 14
        // bits give 0x3FFF + 1 = 16384 wide and the next 14 bits give 5 + 1 = 6 high.
        Directory lossless = read(new byte[]{0x2F, (byte) 0xFF, 0x7F, 0x01, 0}, "VP8L");
        assertEquals(16384, lossless.getInt(2));
        assertEquals(6, lossless.getInt(1));
        // A new test instance gives a fresh store, so the lossless directory is not the one
        // returned; after the start bytes 157, 1, 42, the width is 0x0280 = 640 and the height is
        // 0x01E0 = 480.
        Directory lossy = new WebpChunkTest().read(new byte[]{0, 0, 0, (byte) 157, 1, 42, (byte) 0x80, 0x02, (byte) 0xE0, 0x01}, "VP8 ");
        assertEquals(640, lossy.getInt(2));
        assertEquals(480, lossy.getInt(1));
    }

    @Test
    public void badChunksAddNothing() {
        // A first byte other than 0x2F is refused.
        assertNull(read(new byte[]{0x2E, 1, 2, 3, 4}, "VP8L"));
        // An 11-byte VP8X chunk adds no directory.
        assertNull(read(new byte[11], "VP8X"));
        // Lower-case vp8x is not a supported chunk type.
        assertNull(read(new byte[10], "vp8x"));
    }

    @Test
    public void exifAndXmpChunksGoToMetadataExtractor() {
        // A big-endian TIFF block with one IFD entry: tag 0x010F of ASCII type, count 4, holding
        // ABC inline.
        read(new byte[]{'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x0F, 0, 2, 0, 0, 0, 4, 'A', 'B', 'C', 0, 0, 0, 0, 0}, "EXIF");
        assertEquals("ABC", this.store.metadata.getFirstDirectoryOfType(ExifIFD0Directory.class).getString(ExifIFD0Directory.TAG_MAKE));
        // XMP adds no WebP directory, but it does add an XmpDirectory to the same Metadata.
        assertNull(read("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"/>".getBytes(), "XMP "));
        assertTrue(this.store.metadata.containsDirectoryOfType(com.drew.metadata.xmp.XmpDirectory.class));
    }
}
