/*
 * Public static entry point to BasePathLoader.loadAll, which passes path, tag, depth and parameter
 * through unchanged.
 */
package app.file;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public abstract class PathLoader extends BasePathLoader {

    public static List loadAll(Path path, String tag, int deep, Object param) throws
            IOException {
        return BasePathLoader.loadAll(path, tag, deep, param);
    }

}
