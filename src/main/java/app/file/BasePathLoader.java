package app.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class BasePathLoader {

    /**
     * Lists the regular files under path, at most deep levels down, whose names end with tag
     * (every file when tag is null); param is handed on by callers and not read here.
     */
    public static List loadAll(Path path, String tag, int deep, Object param) throws IOException {
        try (Stream<Path> files = Files.walk(path, deep)) {
            return files.filter(Files::isRegularFile)
                    .filter(p -> tag == null || p.getFileName().toString().endsWith(tag))
                    .collect(Collectors.toList());
        }
    }

}
