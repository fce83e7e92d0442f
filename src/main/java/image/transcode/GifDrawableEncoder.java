/*
 * Produces an encoded GIF by copying the bytes backing the GifDrawable into a byte resource. The
 * input resource is not recycled here.
 */
package image.transcode;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

public class GifDrawableEncoder implements ResourceTranscoder {

    @Override
    public Resource transcode(Resource resource, Options options) {
        GifDrawable drawable = (GifDrawable) resource.get();
        ByteBuffer buffer = drawable.getBuffer();
        // toBytes copies the buffer's contents into a new byte array for the result.
        return new BytesResource(ByteBufferUtil.toBytes(buffer));
    }
}
