import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites, in place, the given AARs' references to the old support libraries into androidx ones
 * (SmartRefreshLayout 2.0.6 is compiled against android.support). Run by pom.xml before build/android.sh.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Set<FileMapping> files = new HashSet<>();
        File out = new File(args[0]).getParentFile().toPath().resolveSibling("aar-jetified").toFile();
        for (String arg : args) {
            files.add(new FileMapping(new File(arg), new File(out, new File(arg).getName())));
        }
        Processor processor = Processor.Companion.createProcessor(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, null, null);
        processor.transform(files, false);
        for (FileMapping file : files) {
            // An AAR that has nothing left to rewrite is not written again.
            if (file.getTo().exists()) Files.move(file.getTo().toPath(), file.getFrom().toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
