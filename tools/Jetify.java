import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

/**
 * Rewrites an AAR built on the old support library to AndroidX (jetifier-processor, as the Android
 * build does for such libraries). Skipped when the output is newer than the input.
 *
 * java -cp 'jetifier-jars/*' tools/Jetify.java IN.aar OUT.aar
 */
public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]), out = new File(args[1]);
        if (out.exists() && out.lastModified() >= in.lastModified()) return;
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, false, true, false, null);
        out.getAbsoluteFile().getParentFile().mkdirs();
        processor.transform2(Set.of(new FileMapping(in, out)), true, false);
        System.out.println("Jetify: " + in.getName() + " -> " + out);
    }
}
