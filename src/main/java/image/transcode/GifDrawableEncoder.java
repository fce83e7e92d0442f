package image.transcode;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

import util.ByteBufferUtils;
import load.Options;
import engine.Resource;
import bytes.BytesResource;

public class GifDrawableEncoder implements ResourceTranscoder {

    @Override
    public Resource transcode(Resource resource, Options options) {
        // Unlike BitmapEncoder, this does not recycle the input resource.
        GifDrawable drawable = (GifDrawable) resource.get();
        ByteBuffer buffer = drawable.getBuffer();
        return new BytesResource(ByteBufferUtils.toBytes(buffer));
    }
}
