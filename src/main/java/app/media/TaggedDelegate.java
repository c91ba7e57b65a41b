/*
 * Describes the tags of a metadata-extractor Directory through the library's TagDescriptor, built
 * over the given directory.
 */
package app.media;

import com.drew.metadata.Directory;
import com.drew.metadata.TagDescriptor;

public class TaggedDelegate extends TagDescriptor<Directory> {

    public TaggedDelegate(int kind, Directory directory) {
        super(directory);
    }
}
