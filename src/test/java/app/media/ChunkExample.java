/*
 * A main method that parses one hand-built VP8X chunk; the size fields, little-endian at offsets 4
 * and 7, read 0x027F and 0x01DF, giving 640 by 480.
 */
package app.media;

import com.drew.metadata.Directory;
import com.drew.metadata.Tag;

/** Reads a VP8X chunk built here and prints the tags of the WebP directory it gives. */
public class ChunkExample {

    public static void main(String[] args) {
        // Flags: alpha (bit 4) and animation (bit 1); width 640 and height 480, each stored less one.
        byte[] vp8x = {0x12, 0, 0, 0, 0x7F, 0x02, 0, (byte) 0xDF, 0x01, 0};
        store.MetadataStore store = new store.MetadataStore();
        // readChunkMetadata adds the WebP directory to the store rather than returning it, so the
        // loops below read it from the store.
        new TaggedWrapper(0, store).readChunkMetadata(vp8x, "VP8X");
        for (Directory directory : store.metadata.getDirectories()) {
            for (Tag tag : directory.getTags()) {
                System.out.println(tag);
            }
        }
    }
}
