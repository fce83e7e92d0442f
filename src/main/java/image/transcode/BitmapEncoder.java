/*
 * Encodes a bitmap resource into an in-memory byte resource with a fixed compression format and
 * quality, then recycles the source resource.
 */
package image.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapEncoder implements ResourceTranscoder {

    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapEncoder() {
        // The default is lossless-quality JPEG at 100 on the 0 to 100 scale.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapEncoder(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) resource.get();
        // Writes the compressed bytes into the stream; quality is ignored by lossless formats such
        // as PNG.
        bitmap.compress(compressFormat, quality, bos);
        // Recycled only after compress has finished reading the bitmap, so callers must not use
        // the input resource afterwards.
        resource.recycle();
        return new BytesResource(bos.toByteArray());
    }
}
