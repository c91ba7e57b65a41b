/*
 * Every tag description comes from the descriptor field, so it must be set before getDescription
 * is called, or that call throws a NullPointerException.
 */
package metadata;

import com.drew.metadata.Directory;
import com.drew.metadata.TagDescriptor;

/** A metadata-extractor Directory whose tag descriptions come from the descriptor set on it. */
public abstract class TagDirectory extends Directory {

    @Override
    public String getDescription(int tagType) {
        return this.descriptor.getDescription(tagType);
    }

    public TagDescriptor descriptor;
}
