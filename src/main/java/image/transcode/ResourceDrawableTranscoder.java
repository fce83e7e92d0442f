/*
 * Wraps a bitmap resource in a lazily built BitmapDrawable resource tied to the given Resources,
 * so drawable callers can receive bitmap data.
 */
package image.transcode;

import android.content.res.Resources;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public class ResourceDrawableTranscoder implements ResourceTranscoder {

    public final Resources resources;

    public ResourceDrawableTranscoder(Resources resources) {
        // Glide's checkNotNull returns its argument, so a null Resources fails at construction and
        // not later inside transcode.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        // The drawable is built from the bitmap resource only when it is requested.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
