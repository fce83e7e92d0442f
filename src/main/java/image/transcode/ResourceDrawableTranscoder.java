package image.transcode;

import android.content.res.Resources;

import util.Checks;
import load.Options;
import engine.Resource;
import bitmap.DrawableResources;

public class ResourceDrawableTranscoder implements ResourceTranscoder {

    public final Resources resources;

    public ResourceDrawableTranscoder(Resources resources) {
        // Resources must be given at construction; transcode itself does no further check.
        this.resources = (Resources) Checks.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return DrawableResources.obtain(resources, toTranscode);
    }
}
