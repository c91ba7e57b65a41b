/*
 * Owns the one Metadata that SegmentReaders and addDirectory fill; each store creates its own.
 */
package store;

import com.drew.metadata.Metadata;

public class MetadataStore {

    public void addDirectory(metadata.TagDirectory directory) {
        this.metadata.addDirectory(directory);
    }

    public final Metadata metadata = new Metadata();
}
