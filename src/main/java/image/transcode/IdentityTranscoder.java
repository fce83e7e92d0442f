/*
 * Transcoder that returns its input resource unchanged. A single shared instance is returned by
 * get, and the registry uses it when the data type already satisfies the requested type.
 */
package image.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder implements ResourceTranscoder {
    public static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    /**
     * The type parameter is unused, and every call returns the same INSTANCE.
     */
    public static <Z> ResourceTranscoder get() {
        return INSTANCE;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        return resource;
    }
}
