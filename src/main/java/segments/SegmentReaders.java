/*
 * Hands EXIF, ICC and XMP bytes to metadata-extractor's readers, which add the directories they
 * find to the store's Metadata.
 */
package segments;

import com.drew.metadata.Directory;
import com.drew.metadata.exif.ExifReader;
import com.drew.metadata.icc.IccReader;
import com.drew.metadata.xmp.XmpReader;

public class SegmentReaders {

    public static void readExif(readers.ByteArrayReader reader, store.MetadataStore store, int offset, Directory parent) {
        // The whole buffer is wrapped, so offset is where the TIFF data starts inside it, and
        // parent, when not null, becomes the parent of the directories found.
        new ExifReader().extract(new com.drew.lang.ByteArrayReader(reader.buffer), store.metadata, offset, parent);
    }

    public static void readIcc(readers.ByteArrayReader reader, store.MetadataStore store) {
        new IccReader().extract(new com.drew.lang.ByteArrayReader(reader.buffer), store.metadata);
    }

    public static void readXmp(byte[] data, int length, store.MetadataStore store) {
        // Only the first length bytes of data are parsed, starting at index 0, and no parent
        // directory is given.
        new XmpReader().extract(data, 0, length, store.metadata, null);
    }
}
