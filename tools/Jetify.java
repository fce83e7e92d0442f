// Runs the served jetifier (com.android.tools.build.jetifier:jetifier-processor) over the AARs named in the
// arguments, which are built against the old Android support library (vlayout, AndPermission): a copy of each
// in OUT_DIR names androidx instead, and the AAR list (a class-path style list) is pointed at the copies.
// Usage: java -cp <jetifier-processor class path> tools/Jetify.java AAR_LIST OUT_DIR NAME.aar...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public class Jetify {
    public static void main(String[] a) throws Exception {
        Path list = Path.of(a[0]);
        List<String> names = Arrays.asList(a).subList(2, a.length), out = new ArrayList<>();
        Set<FileMapping> todo = new HashSet<>();
        for (String p : Files.readString(list).trim().split(File.pathSeparator)) {
            File from = new File(p), to = new File(a[1], from.getName());
            if (names.contains(from.getName())) {
                if (!to.exists()) todo.add(new FileMapping(from, to));
                p = to.getPath();
            }
            out.add(p);
        }
        if (!todo.isEmpty()) {
            Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, false, null).transform2(todo, true, false);
        }
        Files.writeString(list, String.join(File.pathSeparator, out));
    }
}
