package image.transcode;

import load.Options;
import engine.Resource;

/**
 * 将 读数据后的数据转换为需要的编码数据结果
 */
public interface ResourceTranscoder {

    /**
     * Implementations may return null; DrawableTranscoder does so for drawable types it does not
     * handle.
     */
    Resource transcode(Resource toTranscode, Options options);
}
