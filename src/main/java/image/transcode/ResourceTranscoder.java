/*
 * Single-method contract that every transcoder here implements, taking a resource plus load
 * options.
 */
package image.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * 将 读数据后的数据转换为需要的编码数据结果
 */
public interface ResourceTranscoder {

    Resource transcode(Resource toTranscode, Options options);
}
