/*
 * The WebP metadata directory: tags 1 to 4 hold height, width and the alpha and animation flags,
 * and its descriptions come from TagDirectory's descriptor.
 */
package webp;

import java.util.HashMap;

public class WebpDirectory extends metadata.TagDirectory {

    private static final HashMap<Integer, String> TAG_NAMES = new HashMap<>();

    static {
        TAG_NAMES.put(1, "Image Height");
        TAG_NAMES.put(2, "Image Width");
        TAG_NAMES.put(3, "Has Alpha");
        TAG_NAMES.put(4, "Is Animation");
    }

    @Override
    public String getName() {
        return "WebP";
    }

    @Override
    protected HashMap<Integer, String> getTagNameMap() {
        return TAG_NAMES;
    }
}
