/*
 * Turns a drawable resource into an encoded result, chosen by the drawable's runtime type. A
 * BitmapDrawable has its bitmap rewrapped as a pooled bitmap resource and passed to the bitmap
 * encoder. A GifDrawable goes to the GIF encoder as the original resource. Any other drawable type
 * gives null, so callers must handle a null result.
 */
package image.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class DrawableTranscoder implements ResourceTranscoder {

    /**
     * Supplies the pool that the wrapper bitmap resource returns its bitmap to when recycled.
     */
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder bitmapEncoder;
    public final ResourceTranscoder gifEncoder;

    public DrawableTranscoder(BitmapPool bitmapPool, ResourceTranscoder bitmapEncoder,
                              ResourceTranscoder gifEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The new BitmapResource belongs to bitmapEncoder, which may recycle it, for example
            // BitmapEncoder does after compressing.
            return bitmapEncoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // The GIF encoder reads the GifDrawable itself, so the incoming resource is handed
            // over as it is.
            return gifEncoder.transcode(passThrough(toTranscode), options);
        }
        return null;
    }

    /**
     * Returns its argument unchanged.
     */
    public static Resource passThrough(Resource toPassThrough) {
        return toPassThrough;
    }
}
